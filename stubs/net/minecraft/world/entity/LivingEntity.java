// Stand-in for Minecraft's LivingEntity, also the start's creature: health, effects, hurt, knockback.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public class LivingEntity extends Entity {
    public float health = 20;
    public int f_19802_;
    private float lastHurt;
    public final Map<String, MobEffectInstance> effects = new LinkedHashMap<>();

    public LivingEntity(Level level, double x, double y, double z) { super(level, x, y, z); }

    public boolean m_6084_() { return health > 0; }
    /**
     * Caps at 20 here; Minecraft caps at the entity's max health.
     */
    public void m_5634_(float amount) { health = Math.min(20, health + amount); }
    public boolean m_21023_(String effect) { return effects.containsKey(effect); }
    public DamageSources m_269291_() { return new DamageSources(); }

    /**
     * Replaces any effect of the same kind; Minecraft keeps the stronger or longer one.
     */
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect, effect); return true; }

    public boolean m_6469_(DamageSource source, float amount) {
        // A hit within 10 ticks of the last does only the damage above it.
        if (!m_6084_() || f_19802_ > 10 && amount <= lastHurt || MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source))) return false;
        health = Math.max(0, health - (f_19802_ > 10 ? amount - lastHurt : amount));
        lastHurt = amount;
        if (f_19802_ <= 10) f_19802_ = 20;
        if (source.m_7639_() != null) {
            m_147240_(0.4, source.m_7639_().m_20185_() - m_20185_(), source.m_7639_().m_20189_() - m_20189_());
        }
        return true;
    }

    // (x, z) points to where the push comes from, so the entity is pushed the other way.
    public void m_147240_(double strength, double x, double z) {
        if (!MinecraftForge.EVENT_BUS.post(new LivingKnockBackEvent(this))) {
            m_20256_(m_20184_().m_82546_(new Vec3(x, 0, z).m_82541_().m_82490_(strength)));
        }
    }
}
