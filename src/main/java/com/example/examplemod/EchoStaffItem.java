/*
 * On the server, using the staff on a block schedules a wave over the disc of radius 5 in the 11
 * by 11 square around the clicked block. Each position waits two seconds plus a delay that grows
 * with distance. Then it launches the block there upward as a falling block and pushes up the
 * living entities above it. The shared daemon scheduler only handles the waiting; all world access
 * goes back to the server executor. Each use costs one durability and sets a 300-tick cooldown.
 * The staff also gives main-hand attack modifiers and refuses one enchantment at the table.
 */
package com.example.examplemod;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EchoStaffItem extends Item {
    /**
     * One shared scheduler thread for all staffs; tasks only wait here and do their world work on
     * the server thread. As a daemon it never holds the process open.
     */
    private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Built once per instance and returned only for the main-hand slot.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public EchoStaffItem(Properties properties) {
        // Max durability is set to 50 here, whatever the passed properties contain.
        super(properties.m_41503_(50)); // 50 Haltbarkeit

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Two additive modifiers, +5.0 and -3.6, both use the base Item class UUIDs.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", 5.0, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", -3.6, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos centerPos = context.m_8083_();
        Player player = context.m_43723_();

        // Binds serverLevel, which the scheduled lambdas capture. A null player or a level that is
        // not a ServerLevel returns the same result as the client side.
        if (level.f_46443_ || player == null || !(level instanceof ServerLevel serverLevel)) {
            return InteractionResult.m_19078_(level.f_46443_);
        }

        level.m_5594_(null, centerPos, SoundEvents.f_215771_, SoundSource.PLAYERS, 1.0F, 1.0F);
        // Blöcke unter dem Spieler ausschließen
        BlockPos posUnderPlayer = player.m_20183_().m_7495_();

        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                BlockPos targetBlock = centerPos.m_7918_(x, 0, z);
                // Nur Blöcke des Patterns wählen, die NICHT unter dem Spieler liegen
                if (targetBlock.m_123341_() == posUnderPlayer.m_123341_() && targetBlock.m_123343_() == posUnderPlayer.m_123343_()) continue;

                // Offsets outside radius 5 are dropped. For example, the corner x=5, z=5 has
                // distance 7.07, so the square becomes a disc.
                double distance = Math.sqrt(x*x + z*z);
                if (distance <= 5.0) {
                    // 2 Sekunden Vorbereitung + Welle
                    long delay = 2000 + (long)(Math.max(0, distance - 1.2) * 100.0);
                    
                    scheduler.schedule(() -> {
                        // The scheduler thread only waits. Every world read and write happens
                        // inside this execute, so it runs on the server thread.
                        serverLevel.m_7654_().execute(() -> {
                            BlockState state = serverLevel.m_8055_(targetBlock);
                            
                            // Nur zerstörbare Blöcke ohne Flüssigkeit werden hochgeschleudert
                            if (!state.m_60795_() && state.m_60800_(serverLevel, targetBlock) >= 0 && state.m_60819_().m_76178_()) {
                                // The entity is created from the current state, and then the
                                // position is cleared with the flag set to false.
                                FallingBlockEntity fallingBlock = FallingBlockEntity.m_201971_(serverLevel, targetBlock, state);
                                fallingBlock.m_20256_(new Vec3(0, 0.5, 0)); // Hoher Sprung
                                fallingBlock.f_31943_ = false;
                                serverLevel.m_7471_(targetBlock, false);
                            }

                            // Bereich um den Block; hurtMarked überträgt die Bewegung an den Client
                            AABB blockArea = new AABB(targetBlock).m_82377_(0.2, 1.5, 0.2);
                            List<Entity> entities = serverLevel.m_45933_(null, blockArea); // Alle Entities treffen
                            for (Entity entity : entities) {
                                // The query returns every entity, but only living ones other than
                                // the user are launched.
                                if (entity instanceof LivingEntity && entity != player) {
                                    entity.m_20256_(new Vec3(0, 0.85, 0));
                                    entity.f_19864_ = true;
                                }
                            }
                        });
                    }, delay, TimeUnit.MILLISECONDS);
                }
            }
        }

        // Durability and cooldown are spent once per use, before any scheduled task runs. The cost
        // does not depend on how many blocks actually launch.
        context.m_43722_().m_41622_(1, player, p -> p.m_21190_(context.m_43724_()));
        player.m_36335_().m_41524_(this, 300); // 15s

        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Every other slot falls back to the base item's modifiers.
        return slot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(slot);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // This one enchantment is refused; all others follow the base rule.
        if (enchantment == Enchantments.f_44986_) return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }
}
