/*
 * On a server-side use, gives ten seconds of Glowing to every other live entity whose box meets
 * the user's box grown by 16 blocks. It then shows on the action bar how many it found, plays a
 * sound at the user and takes one durability point. On the client it changes nothing and only
 * hands the stack back.
 */
package com.example.examplemod;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Right-click item that makes living creatures within 16 blocks glow and reports their count.
 */
public class LifeSensorItem extends Item {
    public LifeSensorItem(Properties properties) { super(properties); }

    /**
     * Returns the stack unchanged, marked SUCCESS on the client and CONSUME on the server through
     * m_19092_ and the level's client flag.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // f_46443_ is the client flag that Level takes in its constructor, so all the world
        // changes below happen only on the server.
        if (!level.f_46443_) {
            int found = 0;
            // Box grown by 16 blocks on every side; the user and dead creatures are not counted.
            for (LivingEntity entity : level.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(16.0))) {
                if (entity != player && entity.m_6084_()) {
                    // Glowing for 200 ticks, i.e. 10 seconds.
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 0));
                    found++;
                }
            }
            // Passing true sends the count to the action bar rather than to chat.
            player.m_5661_(Component.m_237113_(found + " living creatures nearby"), true);
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11736_, SoundSource.PLAYERS, 1.0f, 1.0f);
            // The callback runs only when this point uses up the stack, and it gets the hand the
            // stack was in.
            stack.m_41622_(1, player, p -> p.m_21190_(hand));
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
