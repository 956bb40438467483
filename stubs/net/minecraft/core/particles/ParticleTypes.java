// Stand-in for Minecraft's ParticleTypes: a particle is its name here.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String f_235902_ = "f_235902_";
}
