// Stand-in for the host's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123769_ = new ParticleOptions() {};
    public static final ParticleOptions f_123795_ = new ParticleOptions() {};
}
