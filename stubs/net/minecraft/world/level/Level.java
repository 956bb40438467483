// Stand-in for Minecraft's Level: flat stone below y 64, the changed blocks and the entities.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Level {
    public final boolean f_46443_;
    public final Map<BlockPos, BlockState> changed = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    private final MinecraftServer server;

    public Level(boolean client, MinecraftServer server) { this.f_46443_ = client; this.server = server; }

    public boolean m_5776_() { return f_46443_; }
    public MinecraftServer m_7654_() { return server; }
    public BlockState m_8055_(BlockPos pos) { return changed.getOrDefault(pos, (pos.y() < 64 ? Blocks.STONE : Blocks.f_50016_).m_49966_()); }
    /**
     * Always leaves air; Minecraft's leaves the block's fluid.
     */
    public boolean m_7471_(BlockPos pos, boolean moved) { return m_46597_(pos, Blocks.f_50016_.m_49966_()); }

    public boolean m_46597_(BlockPos pos, BlockState state) { changed.put(pos, state); return true; }

    public void m_6263_(Player player, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        System.out.printf("sound %s at %.2f %.2f %.2f%n", sound, x, y, z);
    }

    public void m_5594_(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source, volume, pitch);
    }

    /**
     * Samples 10001 points rather than stepping across block faces, so hits land slightly past the
     * face.
     */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 ray = context.to().m_82546_(context.from());
        for (int i = 0; i <= 10000; i++) {
            Vec3 at = context.from().m_82549_(ray.m_82490_(i / 10000.0));
            BlockState state = m_8055_(BlockPos.containing(at));
            if (!state.m_60795_() && state.m_60819_().m_76178_()) return new BlockHitResult(at);
        }
        return new BlockHitResult(context.to());
    }

    /**
     * Ids count from 1 per level, unlike Minecraft's shared counter.
     */
    public boolean m_7967_(Entity entity) { entities.add(entity); entity.id = entities.size(); return true; }

    public List<Entity> m_45933_(Entity except, AABB box) {
        return entities.stream().filter(e -> e != except && box.intersects(e.m_20191_())).toList();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && box.intersects(e.m_20191_())).map(type::cast).toList();
    }
}
