// Stand-in for Minecraft's MobEffects: an effect is its name here.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String f_19597_ = "slowness";
    public static final String f_19610_ = "blindness";
    public static final String f_19619_ = "glowing";
}
