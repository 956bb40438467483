/*
 * On use, traces the player's view up to 5 blocks against visual block shapes, ignoring fluids. On
 * the server it spawns primed TNT at the hit point with a 40-tick fuse and the player as owner,
 * plus one particle and a sound. Each use costs one of 25 durability and sets a 20-tick cooldown.
 */
package com.example.examplemod;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class TNTDupeItem extends Item {
    public TNTDupeItem(Properties properties) { super(properties.m_41503_(25)); }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // The ray is cast on both sides, but only the server uses it. If nothing is hit, the
        // location is the ray's end, so the TNT appears 5 blocks ahead in mid-air.
        BlockHitResult ray = level.m_45547_(new ClipContext(player.m_146892_(), player.m_146892_().m_82549_(player.m_20252_(1.0F).m_82490_(5.0)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, player));
        Vec3 targetPos = ray.m_82450_();
        if (!level.f_46443_) {
            ServerLevel serverLevel = (ServerLevel) level;
            // One particle with zero spread and zero speed, at the exact target.
            serverLevel.m_8767_(ParticleTypes.f_235902_, targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, 1, 0, 0, 0, 0);
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_215771_, SoundSource.PLAYERS, 1.0f, 1.0f);
            PrimedTnt tnt = new PrimedTnt(level, targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, player);
            // A fuse of 40 ticks, which is 2 seconds.
            tnt.m_32085_(40); level.m_7967_(tnt);
            itemstack.m_41622_(1, player, p -> p.m_21190_(hand));
            player.m_36335_().m_41524_(this, 20);
        }
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }
}
