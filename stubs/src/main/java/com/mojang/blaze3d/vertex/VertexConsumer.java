// Stand-in of Minecraft 1.21: where vertices go; here it only names its render type.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
