// Stand-in for Minecraft's player: hands are inventory slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    public Inventory getInventory() { return inventory; }
    @Override public ItemStack getMainHandItem() { return inventory.getItem(inventory.selected); }
    @Override public ItemStack getOffhandItem() { return inventory.getItem(Inventory.SLOT_OFFHAND); }
}
