// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public record BlockPos(int x, int y, int z) {
    public static BlockPos containing(Vec3 v) {
        return new BlockPos((int) Math.floor(v.f_82479_), (int) Math.floor(v.f_82480_), (int) Math.floor(v.f_82481_));
    }

    public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public int m_123341_() { return x; }
    public int m_123343_() { return z; }
    /**
     * Bare numbers; Minecraft prints BlockPos{x=…, y=…, z=…}.
     */
    public String toString() { return x + " " + y + " " + z; }
}
