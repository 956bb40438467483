/*
 * On the server, using the item starts the cloud-walker effect. It writes 100 to the player's
 * "CloudWalkerTimer", which CloudWalkerHandler lowers by one each tick. It also plays a sound,
 * spends one durability and starts a 400-tick cooldown.
 */
package com.example.examplemod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CloudWalkerItem extends Item {
    public CloudWalkerItem(Properties properties) { super(properties); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_) {
            CompoundTag data = player.getPersistentData();
            // Using the item again while the effect is active resets the timer to 100 instead of
            // adding to it.
            data.m_128405_("CloudWalkerTimer", 100); // 5 Sekunden

            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11736_, SoundSource.PLAYERS, 1.0f, 2.0f);
            stack.m_41622_(1, player, p -> p.m_21190_(hand));
            player.m_36335_().m_41524_(this, 400);
        }
        // The result comes from the level flag on both sides, but only the server branch does any
        // work.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
