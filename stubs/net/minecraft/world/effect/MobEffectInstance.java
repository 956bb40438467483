// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

public class MobEffectInstance {
    public final String effect;
    public int duration;
    public final int amplifier;

    public MobEffectInstance(String effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * Name, amplifier, ticks; Minecraft formats this differently.
     */
    public String toString() { return effect + " " + amplifier + " " + duration + "t"; }
}
