/*
 * A plain item with no behavior of its own. ThornyRoseHandler gives it its effect by finding it in
 * the inventory.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;

public class ThornyRoseItem extends Item {
    public ThornyRoseItem(Properties properties) { super(properties); }
}
