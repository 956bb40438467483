/*
 * On the server, while a player holds the magnetic mitt in the off hand, each END-phase tick pulls
 * every item entity within 8 blocks of the player's box toward the player. Every 20 such ticks it
 * takes one durability from the mitt.
 */
package com.example.examplemod;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID)
public class MagneticHandler {
    /**
     * This counter is shared by every player holding a mitt, so with two holders it advances twice
     * per tick. It keeps its count between uses.
     */
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            Player player = event.player;
            ItemStack offhandStack = player.m_21206_();

            if (offhandStack.m_150930_(ExampleMod.MAGNETIC_MITT.get())) {
                double range = 8.0;
                List<ItemEntity> items = player.m_9236_().m_45976_(ItemEntity.class, player.m_20191_().m_82400_(range));

                for (ItemEntity item : items) {
                    if (item.m_6084_()) {
                        // Each tick adds a step of length 0.2 toward the player to the item's
                        // existing motion, so the item speeds up while it stays in range.
                        Vec3 moveVec = player.m_20182_().m_82546_(item.m_20182_()).m_82541_().m_82490_(0.2);
                        item.m_20256_(item.m_20184_().m_82549_(moveVec));
                    }
                }

                // Haltbarkeitsabzug alle 20 Ticks (1 Sekunde)
                tickCounter++;
                if (tickCounter >= 20) {
                    offhandStack.m_41622_(1, player, p -> p.m_21190_(InteractionHand.OFF_HAND));
                    tickCounter = 0;
                }
            }
        }
    }
}
