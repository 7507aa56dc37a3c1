// Stand-in of Minecraft 1.21: a model's parts, before baking.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition("root", PartPose.ZERO);

    public PartDefinition getRoot() {
        return root;
    }
}
