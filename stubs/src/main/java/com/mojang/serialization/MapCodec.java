// Stand-in of Mojang's DataFixerUpper: the codec type a block names.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
