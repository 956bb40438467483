/*
 * When a player is hurt by a source whose causing entity is living, and any inventory slot holds a
 * thorny rose, the hurt event is cancelled. The attacker takes 8 damage credited to the player and
 * is knocked back. A sound plays and one rose is used up from the first matching stack.
 */
package com.example.examplemod;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID)
public class ThornyRoseHandler {
    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player) {
            ItemStack roseStack = findThornyRose(player);
            // Sources without a living causing entity leave the damage untouched, even with a
            // rose.
            if (!roseStack.m_41619_() && event.getSource().m_7639_() instanceof LivingEntity attacker) {
                event.setCanceled(true);
                attacker.m_6469_(player.m_269291_().m_269374_(player), 8.0f);
                double xDiff = attacker.m_20185_() - player.m_20185_();
                double zDiff = attacker.m_20189_() - player.m_20189_();
                // Passing the negated offset pushes the attacker away from the player with
                // strength 1.5.
                attacker.m_147240_(1.5, -xDiff, -zDiff);
                player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.5f, 1.2f);
                // Shrinks the found stack in place. When the last rose is gone, the lookup returns
                // empty and the protection stops.
                roseStack.m_41774_(1);
            }
        }
    }

    /**
     * Scans the slots in index order and returns the first matching stack, or the empty-stack
     * constant if none match.
     */
    private static ItemStack findThornyRose(Player player) {
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (stack.m_150930_(ExampleMod.THORNY_ROSE.get())) return stack;
        }
        return ItemStack.f_41583_;
    }
}
