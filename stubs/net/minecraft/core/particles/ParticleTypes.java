// Stand-in for Minecraft's ParticleTypes: the particles this mod shows.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Plain unregistered objects; the game registers its particle types.
     */
    public static final SimpleParticleType f_123744_ = new SimpleParticleType(), f_123755_ = new SimpleParticleType(),
            f_123762_ = new SimpleParticleType(), f_123765_ = new SimpleParticleType(), f_123777_ = new SimpleParticleType(),
            f_123796_ = new SimpleParticleType();
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>();
}
