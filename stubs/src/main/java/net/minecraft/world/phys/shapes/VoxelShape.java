// Stand-in of Minecraft 1.21: a block's shape, one box in block units (empty when null).
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VoxelShape {
    private final AABB box;

    VoxelShape(AABB box) {
        this.box = box;
    }

    public boolean contains(double x, double y, double z) {
        return box != null && box.contains(new Vec3(x, y, z));
    }
}
