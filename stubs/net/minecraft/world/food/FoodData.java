// Stand-in for Minecraft's FoodData.
package net.minecraft.world.food;

public class FoodData {
    private int level = 20;

    public int m_38702_() { return level; }
    public void m_38705_(int level) { this.level = level; }
}
