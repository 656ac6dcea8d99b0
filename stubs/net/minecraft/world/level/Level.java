// Stand-in for Minecraft's level: blocks, kept as item stacks.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public class Level {
    private final Map<BlockPos, ItemStack> blocks = new HashMap<>();

    public ItemStack getBlock(BlockPos pos) { return blocks.get(pos); }
    public void setBlock(BlockPos pos, ItemStack block) { blocks.put(pos, block); }
}
