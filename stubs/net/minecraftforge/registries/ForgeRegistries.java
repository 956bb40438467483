// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    /**
     * A key here, where Forge's ITEMS is a registry.
     */
    public static final ResourceKey<Item> ITEMS = new ResourceKey<>("items");
}
