// Stand-in for Litematica's pick block: swaps the required item into the hand.
package fi.dy.masa.litematica.util;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class InventoryUtils {
    public static void schematicWorldPickBlock(ItemStack stack, BlockPos pos, Level schematicWorld, Minecraft mc) {
        Inventory inv = mc.player.getInventory();
        for (int slot = 0; slot < Inventory.SLOT_OFFHAND
                && EntityUtils.getUsedHandForItem(mc.player, stack, true) == null; slot++) {
            if (ItemStack.isSameItemSameComponents(inv.getItem(slot), stack) && canPickToSlot(inv, inv.selected)) {
                ItemStack held = inv.getItem(inv.selected);
                inv.setItem(inv.selected, inv.getItem(slot));
                inv.setItem(slot, held);
            }
        }
    }

    /**
     * Always allows the pick here; Litematica checks the slot against its pickBlockableSlots
     * option.
     */
    private static boolean canPickToSlot(Inventory inv, int slotNum) { return true; }
}
