// Stand-in for Minecraft's Entity: it does not move by itself.
package net.minecraft.world.entity;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public int id;
    public Vec3 pos;
    public boolean f_19864_;
    private final Level level;
    private Vec3 motion = new Vec3(0, 0, 0);
    private final Set<String> tags = new LinkedHashSet<>();
    private final CompoundTag data = new CompoundTag();

    public Entity(Level level, double x, double y, double z) { this.level = level; this.pos = new Vec3(x, y, z); }

    public Level m_9236_() { return level; }
    public BlockPos m_20183_() { return BlockPos.containing(pos); }
    public Vec3 m_20182_() { return pos; }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public double m_20185_() { return pos.f_82479_; }
    public double m_20186_() { return pos.f_82480_; }
    public double m_20189_() { return pos.f_82481_; }
    /**
     * Always true here; Minecraft's turns false once removed.
     */
    public boolean m_6084_() { return true; }
    public Set<String> m_19880_() { return tags; }
    public boolean m_20049_(String tag) { return tags.add(tag); }
    public boolean m_20137_(String tag) { return tags.remove(tag); }
    public CompoundTag getPersistentData() { return data; }

    /**
     * One 0.6 by 1.8 box for every entity type here.
     */
    public AABB m_20191_() { return new AABB(m_20185_() - 0.3, m_20186_(), m_20189_() - 0.3, m_20185_() + 0.3, m_20186_() + 1.8, m_20189_() + 0.3); }
}
