// Stand-in for Minecraft's PrimedTnt.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
    public int fuse = 80;

    /**
     * Owner argument ignored here.
     */
    public PrimedTnt(Level level, double x, double y, double z, LivingEntity owner) { super(level, x, y, z); }

    public void m_32085_(int fuse) { this.fuse = fuse; }
}
