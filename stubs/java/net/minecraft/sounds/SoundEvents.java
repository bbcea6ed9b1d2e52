// Stand-in for Minecraft's SoundEvents: the sounds the mod names.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11911_ = new SoundEvent();
    public static final SoundEvent f_11912_ = new SoundEvent();
    public static final SoundEvent f_11970_ = new SoundEvent();
    public static final SoundEvent f_12494_ = new SoundEvent();
    public static final SoundEvent f_215711_ = new SoundEvent();
}
