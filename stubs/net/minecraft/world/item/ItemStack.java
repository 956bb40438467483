// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    public final Item item;
    public int count = 1, damage;

    public ItemStack(ItemLike item) { this.item = (Item) item; }

    public boolean m_41619_() { return item == null || count <= 0; }
    public boolean m_150930_(Item item) { return !m_41619_() && this.item == item; }
    public void m_41774_(int amount) { count -= amount; }

    /**
     * No Unbreaking or creative-mode check here, unlike Minecraft.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.maxDamage <= 0) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            m_41774_(1);
            damage = 0;
            onBroken.accept(entity);
        }
    }
}
