// Stand-in of Minecraft 1.21: the player model with its outer skin layers.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public final ModelPart leftSleeve = new ModelPart("leftSleeve");
    public final ModelPart rightSleeve = new ModelPart("rightSleeve");
    public final ModelPart leftPants = new ModelPart("leftPants");
    public final ModelPart rightPants = new ModelPart("rightPants");
    public final ModelPart jacket = new ModelPart("jacket");

    @Override
    public List<ModelPart> parts() {
        List<ModelPart> parts = new ArrayList<>(super.parts());
        parts.addAll(List.of(leftSleeve, rightSleeve, leftPants, rightPants, jacket));
        return parts;
    }

    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Sleeves, trousers and jacket are not posed here; Minecraft copies each one from its arm,
        // leg or body.
        super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    }
}
