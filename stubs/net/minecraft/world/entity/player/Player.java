// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    public ItemStack offHand = ItemStack.f_41583_;
    public float yaw, pitch;
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final FoodData food = new FoodData();

    public Player(Level level) { super(level, 0.5, 64, 0.5); }

    /**
     * Main hand is always slot 0, not the selected hotbar slot.
     */
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.items[0] : offHand; }
    public ItemStack m_21206_() { return offHand; }
    /**
     * Only prints; no break sound or particles.
     */
    public void m_21190_(InteractionHand hand) { System.out.println("item broke in " + hand); }
    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public FoodData m_36324_() { return food; }
    public Inventory m_150109_() { return inventory; }
    public Vec3 m_146892_() { return pos.m_82549_(new Vec3(0, 1.62, 0)); }

    public void m_5661_(Component message, boolean actionBar) { System.out.println((actionBar ? "action bar: " : "message: ") + message); }

    /**
     * partialTicks is ignored.
     */
    public Vec3 m_20252_(float partialTicks) {
        double y = Math.toRadians(yaw), p = Math.toRadians(pitch);
        return new Vec3(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }
}
