/*
 * When a player hits with this item, it deals 4 extra damage credited to that player and heals the
 * attacker by 4. It also takes 2 from the attacker's food level, plays a sound and spends one
 * durability.
 */
package com.example.examplemod;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LifeStealerItem extends Item {
    public LifeStealerItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Fügt 4 Schadenspunkte zu und heilt den Spieler um 4 Lebenspunkte
        if (attacker instanceof Player player) {
            target.f_19802_ = 0; // The normal hit's immunity would absorb most of it.
            target.m_6469_(target.m_269291_().m_269075_(player), 4.0f);
            player.m_5634_(4.0f);
            
            // Kein Cooldown, aber Hunger-Handling
            int currentFood = player.m_36324_().m_38702_();
            // The food level never goes below 0; for example, 1 becomes 0 rather than -1.
            player.m_36324_().m_38705_(Math.max(0, currentFood - 2));

            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_215734_, SoundSource.PLAYERS, 1.0f, 1.0f);
            stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
        }
        // Returns true for non-player attackers too, for whom nothing extra happens.
        return true;
    }
}
