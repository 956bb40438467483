/*
 * Each player tick end on the server, if the "CloudWalkerTimer" value in the player's persistent
 * data is positive, this places a block under the player when the state check passes, schedules
 * that block to be reverted five seconds later, and lowers the timer by one. CloudWalkerItem sets
 * the timer to 100, so the effect runs for up to 100 ticks. The revert waits on a scheduler thread
 * made for each block, then runs on the server executor. It only replaces the block if it is still
 * the placed kind.
 */
package com.example.examplemod;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID)
public class CloudWalkerHandler {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs once per tick, in the END phase only, and only when the level flag is false. The
        // ServerLevel cast below relies on this guard.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_) {
            Player player = event.player;
            CompoundTag data = player.getPersistentData();
            
            // A missing key or a timer of zero skips all work. When the effect runs out, the tag
            // stays at 0 and is not removed.
            if (data.m_128441_("CloudWalkerTimer") && data.m_128451_("CloudWalkerTimer") > 0) {
                int timer = data.m_128451_("CloudWalkerTimer");
                BlockPos posUnder = player.m_20183_().m_7495_();
                ServerLevel level = (ServerLevel) player.m_9236_();

                if (level.m_8055_(posUnder).m_60795_()) {
                    // Temporären Block unter den Spieler setzen
                    level.m_46597_(posUnder, Blocks.f_50058_.m_49966_());

                    // 5-Sekunden-Verzögerung für Rückwandlung
                    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                    // Each placement creates its own executor and thread. Calling shutdown right
                    // after scheduling still lets the one pending task run, and then the thread
                    // ends.
                    executor.schedule(() -> {
                        // Synchronisation mit dem Hauptthread über den Server
                        level.m_7654_().execute(() -> {
                            // The block is replaced only if it still matches the placed block, so
                            // anything else put there during the five seconds is kept.
                            if (level.m_8055_(posUnder).m_60713_(Blocks.f_50058_)) {
                                level.m_46597_(posUnder, Blocks.f_50016_.m_49966_());
                            }
                        });
                    }, 5, TimeUnit.SECONDS);
                    // Die geplante Aufgabe läuft noch, danach endet der Thread
                    executor.shutdown();
                }
                
                // The timer drops whether or not a block was placed. From the item's value of 100,
                // the effect ends after 100 END-phase ticks.
                data.m_128405_("CloudWalkerTimer", timer - 1);
            }
        }
    }
}
