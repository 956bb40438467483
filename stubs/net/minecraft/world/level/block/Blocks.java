// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block("air", 0, false);
    public static final Block f_50058_ = new Block("glass", 1, false);
    public static final Block STONE = new Block("stone", 1, false);
    public static final Block BEDROCK = new Block("bedrock", -1, false);
    public static final Block WATER = new Block("water", 1, true);
}
