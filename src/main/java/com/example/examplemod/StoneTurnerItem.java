/*
 * On the server and off cooldown, using the item on a living target applies two 100-tick effects
 * and tags the target "stoned_status". It then starts a 300-tick cooldown and spends one
 * durability. The knockback listener reads the tag: while the target still has the first effect,
 * knockback is cancelled. The first knockback after the effect ends removes the tag, so the tag
 * outlives the effect until then.
 */
package com.example.examplemod;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID)
public class StoneTurnerItem extends Item {
    public StoneTurnerItem(Properties properties) { super(properties.m_41503_(5)); }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        Level level = player.m_9236_();
        if (!level.f_46443_) {
            // While on cooldown it returns FAIL, with no effects and no durability cost.
            if (player.m_36335_().m_41519_(this)) return InteractionResult.FAIL;

            // 5 Sekunden (100 Ticks) Effekte
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 10));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0));
            // Markierung für die Rückstoß-Immunität
            target.m_20049_("stoned_status");

            // 300 ticks is 15 s, matching the tooltip's cooldown line.
            player.m_36335_().m_41524_(this, 300);
            stack.m_41622_(1, player, p -> p.m_21190_(hand));
            player.m_5661_(Component.m_237113_("Target turned to stone!"), true);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @SubscribeEvent
    public static void onKnockback(LivingKnockBackEvent event) {
        // This runs for knockback on any living entity, so the tag test filters out untouched
        // ones.
        if (event.getEntity().m_19880_().contains("stoned_status")) {
            if (event.getEntity().m_21023_(MobEffects.f_19597_)) {
                event.setCanceled(true);
            } else {
                // The tag is only removed here, once knockback happens after the effect is gone.
                event.getEntity().m_20137_("stoned_status");
            }
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The § codes set the tooltip line colors.
        tooltip.add(Component.m_237113_("§7Freezes a target in place for 5s."));
        tooltip.add(Component.m_237113_("§815s Cooldown"));
    }
}
