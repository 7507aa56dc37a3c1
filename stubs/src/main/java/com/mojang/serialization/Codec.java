// Stand-in of Mojang's DataFixerUpper: a two-way JSON form of a value.
package com.mojang.serialization;

import com.google.gson.JsonObject;

public interface Codec<A> {
    JsonObject encode(A value);

    A decode(JsonObject json);
}
