/*
 * Defines the client-side shape and per-frame posing of a Topayeteh entity: a body with a head,
 * and two legs of three segments each. The static builder lays out the part tree and texture
 * mapping. The constructor takes the baked tree, keeping the "model" part as root and the head for
 * look rotation. Each frame the pose setup resets every part, turns the head, then layers walking,
 * idle and dance keyframes on top, the last two gated by state objects on the entity.
 */
package net.norvebex.shershavy.entity.model;

import net.norvebex.shershavy.entity.Topayeteh;
import net.norvebex.shershavy.entity.animation.TopayetehAnim;
import net.norvebex.shershavy.util.ModelUtils;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TopayetehModel<T extends Topayeteh> extends HierarchicalModel<T> {
    private final ModelPart model;
    private final ModelPart head;
    /**
     * Needs a tree shaped like the one model() builds, with head nested under body, under model.
     */
    public TopayetehModel(ModelPart root) {
        this.model = root.m_171324_("model");
        this.head = model.m_171324_("body").m_171324_("head");
    }
    /**
     * Rooting at "model" rather than the mesh root puts every part this class touches under one
     * node.
     */
    @Override
    public ModelPart m_142109_() {
        return model;
    }

    public static LayerDefinition model() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Every part hangs from this node, which is offset 24 down, so children subtract 24 to sit
        // in model space: the body pivot is 24-24=0, so its box spans y -8 to 0.
        PartDefinition model = partdefinition.m_171599_("model", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        PartDefinition body = model.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -8.0F, -8.0F, 10.0F, 8.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -24.0F, 0.0F));

        body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-3.0F, -3.0F, -5.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 44).m_171488_(-2.0F, 3.0F, -5.0F, 4.0F, 1.0F, 0.0F, new CubeDeformation(0.001F))
                .m_171514_(24, 40).m_171488_(-4.0F, -4.0F, -7.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 40).m_171488_(1.0F, -4.0F, -7.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171488_(-5.0F, -5.0F, -6.0F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 52).m_171480_().m_171488_(1.0F, -5.0F, -6.0F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, -2.0F, -8.0F));

        // Hip pivot sits at 24-27=-3; thigh and shin each add 12, putting the ankle at 21, and the
        // foot's 3-unit height ends at 24.
        PartDefinition leg_right_0 = model.m_171599_("leg_right_0", CubeListBuilder.m_171558_().m_171514_(36, 26).m_171488_(-3.0F, 0.0F, -3.5F, 5.0F, 12.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, -27.0F, 2.5F));

        PartDefinition leg_right_1 = leg_right_0.m_171599_("leg_right_1", CubeListBuilder.m_171558_().m_171514_(24, 45).m_171488_(-2.01F, 0.0F, -2.5F, 4.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

        leg_right_1.m_171599_("leg_right_2", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171488_(-3.0F, 0.0F, -4.5F, 6.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 26).m_171488_(-3.0F, 1.0F, -8.5F, 6.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 52).m_171488_(1.0F, 1.0F, -9.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

        // Left leg reuses the right leg's texture offsets with mirroring on, and its boxes make
        // the pair symmetric about x=0: this thigh spans 2 to 7 against -7 to -2 on the right.
        PartDefinition leg_left_0 = model.m_171599_("leg_left_0", CubeListBuilder.m_171558_().m_171514_(36, 26).m_171480_().m_171488_(-2.0F, 0.0F, -3.5F, 5.0F, 12.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(4.0F, -27.0F, 2.5F));

        PartDefinition leg_left_1 = leg_left_0.m_171599_("leg_left_1", CubeListBuilder.m_171558_().m_171514_(24, 45).m_171480_().m_171488_(-1.99F, 0.0F, -2.5F, 4.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

        leg_left_1.m_171599_("leg_left_2", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171480_().m_171488_(-3.0F, 0.0F, -4.5F, 6.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 26).m_171480_().m_171488_(-3.0F, 1.0F, -8.5F, 6.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(14, 52).m_171480_().m_171488_(-3.0F, 1.0F, -9.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

        // Offsets are laid out to fit this 64x64 sheet: the 10x8x18 body unwraps to 2*(18+10)=56
        // by 18+8=26, so the foot sole's offset starts right below at v=26.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }
    @Override
    public void m_6973_(T entity, float limb_swing, float limb_swing_amount, float age_in_ticks, float head_yaw, float head_pitch) {
        // Puts each part back to its baked pose first; without it, rotations from earlier frames
        // would carry over and build up.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        // Runs after the reset, so the look angles apply to a fresh head pose.
        ModelUtils.HeadRot(head, head_yaw, head_pitch);

        // Walk strength follows limb swing, so it fades out as the swing amount drops to zero.
        this.m_267799_(TopayetehAnim.walk, limb_swing, limb_swing_amount, 3.f, 2.5f);
        // Idle and dance each play only while their entity state runs, timed by age in ticks;
        // nothing here stops both from playing at once.
        this.m_233381_(entity.idle_state, TopayetehAnim.idle, age_in_ticks);

        this.m_233381_(entity.dance_state, TopayetehAnim._dance, age_in_ticks);
    }
}
