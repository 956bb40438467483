/*
 * A 1000-durability item whose effect comes from MagneticHandler while it is in the off hand. Its
 * m_8120_ override returns false for every stack.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class MagneticMittItem extends Item {
    public MagneticMittItem(Properties properties) {
        super(properties.m_41503_(1000));
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return false;
    }
}
