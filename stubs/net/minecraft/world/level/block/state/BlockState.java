// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;

/**
 * Each state here holds only its block; Minecraft's BlockState also carries property values.
 */
public record BlockState(Block block) {
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public boolean m_60713_(Block block) { return this.block == block; }
    public float m_60800_(Level level, BlockPos pos) { return block.hardness(); }
    public FluidState m_60819_() { return new FluidState(block.fluid()); }
    /**
     * Gives only the block's name, while Minecraft's text also lists the state's properties.
     */
    public String toString() { return block.name(); }
}
