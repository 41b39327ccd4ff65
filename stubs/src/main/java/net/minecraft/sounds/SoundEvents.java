// Stand-in for the host's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11767_ = new SoundEvent();
    public static final SoundEvent f_11699_ = new SoundEvent();
    public static final SoundEvent f_11941_ = new SoundEvent();
}
