// Stand-in for Forge's LivingKnockBackEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Has no strength or direction, unlike Forge's event.
 */
public class LivingKnockBackEvent extends Event {
    private final LivingEntity entity;

    public LivingKnockBackEvent(LivingEntity entity) { this.entity = entity; }

    public LivingEntity getEntity() { return entity; }
}
