// Stand-in for Minecraft's Inventory: 36 slots, slot 0 is the main hand.
package net.minecraft.world.entity.player;

import java.util.Collections;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = Collections.nCopies(36, ItemStack.f_41583_).toArray(new ItemStack[0]);

    public int m_6643_() { return items.length; }
    public ItemStack m_8020_(int slot) { return items[slot]; }
}
