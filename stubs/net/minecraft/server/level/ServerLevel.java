// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(MinecraftServer server) { super(false, server); }

    /**
     * Prints only; returns count, not players reached.
     */
    public int m_8767_(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.printf("particles %s x%d at %.2f %.2f %.2f%n", type, count, x, y, z);
        return count;
    }
}
