/*
 * Builds and draws a static mesh of six stacked sixteen-sided pieces: a solid disc, four rings or
 * walls of different radii, and a wide flat ring. createBodyLayer describes every piece as boxes
 * and returns the layer definition. The constructor takes the root part and picks out the six
 * top-level children using the same names createBodyLayer gave them. The render method then draws
 * those six in turn with the caller's pose, light, overlay and colour. No state changes after
 * construction, so the one ordering the code needs is that the root passed in was built from a
 * definition with those six names.
 */
package com.lorvevia.wov.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Each piece is a 16-gon made from axis-aligned boxes: a base set at 0° and 90° plus child parts
 * turned ±22.5° (π/8, written 0.3927) and ±45° (π/4, 0.7854). A child at ±22.5° needs four faces,
 * but a child at ±45° needs only two, because its other two would land on the faces of the
 * opposite 45° child; 4 + 4 + 4 + 2 + 2 = 16 faces.
 */
public class BulletCasingModel<T extends Entity> extends EntityModel<T> {
    /**
     * Static and final, so every instance and any code that registers or looks up this layer share
     * this one key.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "bulletcasingmodel"), "main");
    /**
     * Top-level parts only; the rotated children created under each in createBodyLayer hang off
     * these, so these six fields reach the whole mesh.
     */
    private final ModelPart hexadecagon;
    private final ModelPart hexadecagon2;
    private final ModelPart hexadecagon3;
    private final ModelPart hexadecagon4;
    private final ModelPart hexadecagon5;
    private final ModelPart hexadecagon6;

    /**
     * The six strings here must stay identical to the top-level names in createBodyLayer; renaming
     * one side without the other breaks the pairing.
     */
    public BulletCasingModel(ModelPart root) {
        this.hexadecagon = root.m_171324_("hexadecagon");
        this.hexadecagon2 = root.m_171324_("hexadecagon2");
        this.hexadecagon3 = root.m_171324_("hexadecagon3");
        this.hexadecagon4 = root.m_171324_("hexadecagon4");
        this.hexadecagon5 = root.m_171324_("hexadecagon5");
        this.hexadecagon6 = root.m_171324_("hexadecagon6");
    }

    /**
     * Builds a new definition on every call, nothing is cached; all sizes below are in model
     * units, and each 16-gon width follows 2 × r × tan(11.25°) for the radius r of its flats.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Solid disc: each box is a bar through the centre, 0.25 long and 0.0497 wide, and 0.0497
        // = 2 × 0.125 × tan(11.25°), the side of a 16-gon whose flats lie 0.125 from the axis.
        // Pose y 23.95 with half-height 0.05 puts the disc between 23.9 and 24.0; this base holds
        // the 0° and 90° bars.
        PartDefinition hexadecagon = partdefinition.m_171599_("hexadecagon", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171488_(-0.0249F, -0.05F, -0.125F, 0.0497F, 0.1F, 0.25F, new CubeDeformation(0.0F))
                .m_171514_(0, 2).m_171488_(-0.125F, -0.05F, -0.0249F, 0.25F, 0.1F, 0.0497F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 23.95F, 0.0F));

        // Children add no offset, only a turn about y: r1 and r2 each carry two crossing bars, and
        // r3 and r4 one bar each, since a single bar already spans both opposite directions; with
        // the base that makes eight bar directions, sixteen edges.
        hexadecagon.m_171599_("hexadecagon_r1", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171488_(-0.125F, -0.05F, -0.0249F, 0.25F, 0.1F, 0.0497F, new CubeDeformation(0.0F))
                .m_171514_(0, 2).m_171488_(-0.0249F, -0.05F, -0.125F, 0.0497F, 0.1F, 0.25F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.3927F, 0.0F));

        hexadecagon.m_171599_("hexadecagon_r2", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171488_(-0.125F, -0.05F, -0.0249F, 0.25F, 0.1F, 0.0497F, new CubeDeformation(0.0F))
                .m_171514_(0, 2).m_171488_(-0.0249F, -0.05F, -0.125F, 0.0497F, 0.1F, 0.25F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.3927F, 0.0F));

        hexadecagon.m_171599_("hexadecagon_r3", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171488_(-0.0249F, -0.05F, -0.125F, 0.0497F, 0.1F, 0.25F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

        hexadecagon.m_171599_("hexadecagon_r4", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171488_(-0.0249F, -0.05F, -0.125F, 0.0497F, 0.1F, 0.25F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

        // Hollow wall of four thin slabs whose flats lie 0.2 to 0.25 from the axis, each 0.0995
        // wide (2 × 0.25 × tan 11.25°) so neighbouring slabs meet edge to edge. Boxes run y −0.825
        // to 0.675 around pose y 23.25, giving 22.425 to 23.925, which overlaps the disc's 23.9 to
        // 24.0 range by 0.025.
        PartDefinition hexadecagon2 = partdefinition.m_171599_("hexadecagon2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.0497F, -0.825F, -0.25F, 0.0995F, 1.5F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.0497F, -0.825F, 0.2F, 0.0995F, 1.5F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(0.2F, -0.825F, -0.0497F, 0.05F, 1.5F, 0.0995F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.25F, -0.825F, -0.0497F, 0.05F, 1.5F, 0.0995F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 23.25F, 0.0F));

        // These children use y −0.75 to 0.75 but shift by −0.075, which lands them on the same
        // 22.425 to 23.925 span as the base slabs; changing the offset or the box range alone
        // would leave the turned faces at a different height.
        hexadecagon2.m_171599_("hexadecagon_r5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.25F, -0.75F, -0.0497F, 0.05F, 1.5F, 0.0995F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(0.2F, -0.75F, -0.0497F, 0.05F, 1.5F, 0.0995F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.0497F, -0.75F, 0.2F, 0.0995F, 1.5F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.0497F, -0.75F, -0.25F, 0.0995F, 1.5F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.075F, 0.0F, 0.0F, -0.3927F, 0.0F));

        hexadecagon2.m_171599_("hexadecagon_r6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.25F, -0.75F, -0.0497F, 0.05F, 1.5F, 0.0995F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(0.2F, -0.75F, -0.0497F, 0.05F, 1.5F, 0.0995F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.0497F, -0.75F, 0.2F, 0.0995F, 1.5F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.0497F, -0.75F, -0.25F, 0.0995F, 1.5F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.075F, 0.0F, 0.0F, 0.3927F, 0.0F));

        // Only the two ±z slabs here, for the same reason as the disc's r3 and r4: four would
        // double up with the faces of the opposite 45° child.
        hexadecagon2.m_171599_("hexadecagon_r7", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.0497F, -0.75F, 0.2F, 0.0995F, 1.5F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.0497F, -0.75F, -0.25F, 0.0995F, 1.5F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.075F, 0.0F, 0.0F, -0.7854F, 0.0F));

        hexadecagon2.m_171599_("hexadecagon_r8", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.0497F, -0.75F, 0.2F, 0.0995F, 1.5F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.0497F, -0.75F, -0.25F, 0.0995F, 1.5F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.075F, 0.0F, 0.0F, 0.7854F, 0.0F));

        // Ring built lying on its side: its boxes extend 0.2 along x and the pose turns the part
        // −90° (−1.5708) about z, making that 0.2 the ring's height. Flats lie 0.175 to 0.225 from
        // the axis, and 0.0895 = 2 × 0.225 × tan 11.25°.
        PartDefinition hexadecagon3 = partdefinition.m_171599_("hexadecagon3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.025F, -0.0448F, -0.225F, 0.2F, 0.0895F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.0448F, 0.175F, 0.2F, 0.0895F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, 0.175F, -0.0448F, 0.2F, 0.05F, 0.0895F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.225F, -0.0448F, 0.2F, 0.05F, 0.0895F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 22.55F, 0.0F, 0.0F, 0.0F, -1.5708F));

        // Because the parent is turned a quarter about z, these children spin about x, which is
        // now the ring's own axis, instead of about y as in the disc and the walls.
        hexadecagon3.m_171599_("hexadecagon_r9", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.025F, -0.225F, -0.0448F, 0.2F, 0.05F, 0.0895F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, 0.175F, -0.0448F, 0.2F, 0.05F, 0.0895F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.0448F, 0.175F, 0.2F, 0.0895F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.0448F, -0.225F, 0.2F, 0.0895F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3927F, 0.0F, 0.0F));

        hexadecagon3.m_171599_("hexadecagon_r10", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.025F, -0.225F, -0.0448F, 0.2F, 0.05F, 0.0895F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, 0.175F, -0.0448F, 0.2F, 0.05F, 0.0895F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.0448F, 0.175F, 0.2F, 0.0895F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.0448F, -0.225F, 0.2F, 0.0895F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3927F, 0.0F, 0.0F));

        // r11 and r12 keep just two slabs each, matching the wall's r7 and r8 pattern for the ±45°
        // turns.
        hexadecagon3.m_171599_("hexadecagon_r11", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.025F, -0.0448F, 0.175F, 0.2F, 0.0895F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.0448F, -0.225F, 0.2F, 0.0895F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

        hexadecagon3.m_171599_("hexadecagon_r12", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.025F, -0.0448F, 0.175F, 0.2F, 0.0895F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.0448F, -0.225F, 0.2F, 0.0895F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.7854F, 0.0F, 0.0F));

        // Same construction as hexadecagon3 one size smaller: flats 0.15 to 0.2 from the axis,
        // 0.0796 = 2 × 0.2 × tan 11.25°, placed at pose y 22.5 instead of 22.55.
        PartDefinition hexadecagon4 = partdefinition.m_171599_("hexadecagon4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.025F, -0.0398F, -0.2F, 0.2F, 0.0796F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.0398F, 0.15F, 0.2F, 0.0796F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, 0.15F, -0.0398F, 0.2F, 0.05F, 0.0796F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.2F, -0.0398F, 0.2F, 0.05F, 0.0796F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 22.5F, 0.0F, 0.0F, 0.0F, -1.5708F));

        hexadecagon4.m_171599_("hexadecagon_r13", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.025F, -0.2F, -0.0398F, 0.2F, 0.05F, 0.0796F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, 0.15F, -0.0398F, 0.2F, 0.05F, 0.0796F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.0398F, 0.15F, 0.2F, 0.0796F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.0398F, -0.2F, 0.2F, 0.0796F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3927F, 0.0F, 0.0F));

        hexadecagon4.m_171599_("hexadecagon_r14", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.025F, -0.2F, -0.0398F, 0.2F, 0.05F, 0.0796F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, 0.15F, -0.0398F, 0.2F, 0.05F, 0.0796F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.0398F, 0.15F, 0.2F, 0.0796F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.0398F, -0.2F, 0.2F, 0.0796F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3927F, 0.0F, 0.0F));

        hexadecagon4.m_171599_("hexadecagon_r15", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.025F, -0.0398F, 0.15F, 0.2F, 0.0796F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.0398F, -0.2F, 0.2F, 0.0796F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

        hexadecagon4.m_171599_("hexadecagon_r16", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.025F, -0.0398F, 0.15F, 0.2F, 0.0796F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.025F, -0.0398F, -0.2F, 0.2F, 0.0796F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.7854F, 0.0F, 0.0F));

        // Widest piece: slabs 0.2 deep radially with flats from 0.1 to 0.3 (0.1193 = 2 × 0.3 × tan
        // 11.25°) but only 0.1 along the turned x axis, so after the z turn it is a flat ring 0.1
        // high centred on 23.975. That spans 23.925 to 24.025, overlapping the disc and the lower
        // end of the wall; its inner flats at 0.1 sit inside the disc's 0.125.
        PartDefinition hexadecagon5 = partdefinition.m_171599_("hexadecagon5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.05F, -0.0597F, -0.3F, 0.1F, 0.1193F, 0.2F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.05F, -0.0597F, 0.1F, 0.1F, 0.1193F, 0.2F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.05F, 0.1F, -0.0597F, 0.1F, 0.2F, 0.1193F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.05F, -0.3F, -0.0597F, 0.1F, 0.2F, 0.1193F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 23.975F, 0.0F, 0.0F, 0.0F, -1.5708F));

        hexadecagon5.m_171599_("hexadecagon_r17", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.05F, -0.3F, -0.0597F, 0.1F, 0.2F, 0.1193F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.05F, 0.1F, -0.0597F, 0.1F, 0.2F, 0.1193F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.05F, -0.0597F, 0.1F, 0.1F, 0.1193F, 0.2F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.05F, -0.0597F, -0.3F, 0.1F, 0.1193F, 0.2F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3927F, 0.0F, 0.0F));

        hexadecagon5.m_171599_("hexadecagon_r18", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.05F, -0.3F, -0.0597F, 0.1F, 0.2F, 0.1193F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.05F, 0.1F, -0.0597F, 0.1F, 0.2F, 0.1193F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.05F, -0.0597F, 0.1F, 0.1F, 0.1193F, 0.2F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.05F, -0.0597F, -0.3F, 0.1F, 0.1193F, 0.2F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3927F, 0.0F, 0.0F));

        hexadecagon5.m_171599_("hexadecagon_r19", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.05F, -0.0597F, 0.1F, 0.1F, 0.1193F, 0.2F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.05F, -0.0597F, -0.3F, 0.1F, 0.1193F, 0.2F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

        hexadecagon5.m_171599_("hexadecagon_r20", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.05F, -0.0597F, 0.1F, 0.1F, 0.1193F, 0.2F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.05F, -0.0597F, -0.3F, 0.1F, 0.1193F, 0.2F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.7854F, 0.0F, 0.0F));

        // Upright wall like hexadecagon2 but narrower and with no z turn: flats 0.125 to 0.175
        // from the axis, 0.0696 = 2 × 0.175 × tan 11.25°, and y −0.2 to 0.2 around pose y 22.325,
        // giving 22.125 to 22.525.
        PartDefinition hexadecagon6 = partdefinition.m_171599_("hexadecagon6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.0348F, -0.2F, -0.175F, 0.0696F, 0.4F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.0348F, -0.2F, 0.125F, 0.0696F, 0.4F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(0.125F, -0.2F, -0.0348F, 0.05F, 0.4F, 0.0696F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.175F, -0.2F, -0.0348F, 0.05F, 0.4F, 0.0696F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 22.325F, 0.0F));

        // Children turn about y as in hexadecagon2, but need no pose offset because the base boxes
        // here are already centred on the part's origin.
        hexadecagon6.m_171599_("hexadecagon_r21", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.175F, -0.2F, -0.0348F, 0.05F, 0.4F, 0.0696F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(0.125F, -0.2F, -0.0348F, 0.05F, 0.4F, 0.0696F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.0348F, -0.2F, 0.125F, 0.0696F, 0.4F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.0348F, -0.2F, -0.175F, 0.0696F, 0.4F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.3927F, 0.0F));

        hexadecagon6.m_171599_("hexadecagon_r22", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.175F, -0.2F, -0.0348F, 0.05F, 0.4F, 0.0696F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(0.125F, -0.2F, -0.0348F, 0.05F, 0.4F, 0.0696F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.0348F, -0.2F, 0.125F, 0.0696F, 0.4F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.0348F, -0.2F, -0.175F, 0.0696F, 0.4F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.3927F, 0.0F));

        // Two ±z slabs at ±45° complete this wall's sixteen faces.
        hexadecagon6.m_171599_("hexadecagon_r23", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.0348F, -0.2F, 0.125F, 0.0696F, 0.4F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.0348F, -0.2F, -0.175F, 0.0696F, 0.4F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

        hexadecagon6.m_171599_("hexadecagon_r24", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.0348F, -0.2F, 0.125F, 0.0696F, 0.4F, 0.05F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-0.0348F, -0.2F, -0.175F, 0.0696F, 0.4F, 0.05F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

        // The mesh is returned with a 16 × 16 texture size; the integer pairs given before each
        // box above are positions that must stay within it.
        return LayerDefinition.m_171565_(meshdefinition, 16, 16);
    }

    /**
     * Left empty so every part keeps the pose createBodyLayer gave it; any movement or spin of the
     * casing has to come from the PoseStack the caller passes to rendering.
     */
    @Override
    public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // No animation to set here
    }

    /**
     * Each part gets the same stack, consumer, light, overlay and colour, so a tint or alpha
     * passed in applies to the whole casing alike; the rotated children are not listed because
     * each is drawn as part of the top-level part it was created under.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Render all parts of the casing
        this.hexadecagon.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.hexadecagon2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.hexadecagon3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.hexadecagon4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.hexadecagon5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.hexadecagon6.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
