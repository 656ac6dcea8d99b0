// Stand-in for Minecraft's living entity, here the player.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class LivingEntity {
    /**
     * In the game, Player owns the inventory.
     */
    private final Inventory inventory = new Inventory();

    public Inventory getInventory() { return inventory; }
    public ItemStack getMainHandItem() { return inventory.getItem(inventory.selected); }
    public ItemStack getOffhandItem() { return inventory.getItem(Inventory.SLOT_OFFHAND); }
}
