// Stand-in for Minecraft's SoundEvents: a sound is its name here.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_11736_ = "f_11736_";
    public static final String f_215771_ = "f_215771_";
    public static final String f_215734_ = "f_215734_";
    public static final String f_11887_ = "f_11887_";
}
