// Stand-in for Minecraft's inventory: 36 slots and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * The game's off-hand slot is 40, after the armor slots.
     */
    public static final int SLOT_OFFHAND = 36;
    private final ItemStack[] items = new ItemStack[37];
    public int selected;

    public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }
    public int getContainerSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
