// Stand-in for Minecraft's Block: a name, a hardness and whether it holds fluid.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public record Block(String name, float hardness, boolean fluid) {
    public BlockState m_49966_() { return new BlockState(this); }
}
