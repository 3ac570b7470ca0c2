// Stand-in for Minecraft's MobEffects: the vanilla effects this mod gives.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19604_ = e(MobEffectCategory.HARMFUL), f_19605_ = e(MobEffectCategory.BENEFICIAL),
            f_19610_ = e(MobEffectCategory.HARMFUL), f_19611_ = e(MobEffectCategory.BENEFICIAL),
            f_19612_ = e(MobEffectCategory.HARMFUL), f_19613_ = e(MobEffectCategory.BENEFICIAL),
            f_19617_ = e(MobEffectCategory.BENEFICIAL);

    /**
     * Every effect gets color 0 here; the game's effects differ.
     */
    private static MobEffect e(MobEffectCategory category) { return new MobEffect(category, 0); }
}
