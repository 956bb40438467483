// Stand-in for Minecraft's FallingBlockEntity.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    public final BlockState state;
    public boolean f_31943_ = true;

    private FallingBlockEntity(Level level, BlockPos pos, BlockState state) { super(level, pos.x() + 0.5, pos.y(), pos.z() + 0.5); this.state = state; }

    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(level, pos, state);
        // Always leaves air, where Minecraft leaves the block's fluid.
        level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        level.m_7967_(entity);
        return entity;
    }
}
