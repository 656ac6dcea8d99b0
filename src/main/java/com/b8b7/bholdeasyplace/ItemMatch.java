package com.b8b7.bholdeasyplace;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Shared, defensive helpers for dealing with custom-component items.
 */
public final class ItemMatch {
    private ItemMatch() {}

    /** {@code true} when the stack carries no custom/overridden components beyond defaults. */
    public static boolean isPlain(ItemStack stack) {
        try {
            // An empty patch means every component equals the item's defaults. A renamed or
            // otherwise modified stack has a non-empty patch.
            return stack.getComponentsPatch().isEmpty();
        } catch (Throwable t) {
            return false; // unknown -> never weaken, caller falls back to stock checks
        }
    }

    /** A non-empty stack that carries explicit custom components. */
    public static boolean hasCustomComponents(ItemStack stack) {
        // Null and empty stacks are never custom, so empty slots are neither counted nor
        // protected.
        return stack != null && !stack.isEmpty() && !isPlain(stack);
    }

    /**
     * Lenient "player has this item" lookup: compares the item type only,
     * ignoring components.
     */
    public static InteractionHand lenientHand(LivingEntity entity, ItemStack required) {
        // ItemStack.isSameItem compares only the item type.
        if (ItemStack.isSameItem(entity.getMainHandItem(), required)) {
            return InteractionHand.MAIN_HAND;
        }
        // Components are ignored on both sides, so a renamed held stack still satisfies a plain
        // request.
        if (entity.getMainHandItem().isEmpty() && ItemStack.isSameItem(entity.getOffhandItem(), required)) {
            return InteractionHand.OFF_HAND;
        }
        return null; // the off hand only counts while the main hand is empty
    }
}
