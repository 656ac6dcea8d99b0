package com.b8b7.bholdeasyplace.mixin;

import com.b8b7.bholdeasyplace.ConfigsExt;
import com.b8b7.bholdeasyplace.ItemMatch;

import fi.dy.masa.litematica.util.InventoryUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Pick-block hooks that keep litematica from moving stacks around when it
 * does not need to, and from picking into slots holding custom-component
 * stacks. Both hooks only ever cancel a pick, never initiate one. Everything
 * is {@code require = 0} so a missing target degrades to stock behaviour.
 */
@Mixin(value = InventoryUtils.class, remap = false)
public class MixinInventoryUtilsPickBlock {
    /**
     * Skips the schematic pick block when the player already holds a matching
     * item (lenient match) for a plain schematic stack.
     */
    @Inject(method = "schematicWorldPickBlock", at = @At("HEAD"), cancellable = true, require = 0)
    private static void bhold$skipWhenHeldSatisfies(ItemStack schematicStack, BlockPos pos,
            Level world, Minecraft mc, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole pick, so the held item stays put. Any throwable
        // leaves the pick running.
        try {
            // This uses the type-only match whatever LENIENT_ITEM_MATCH is set to. With no player,
            // or a null or empty schematic stack, the stock pick runs.
            if (ConfigsExt.SKIP_PICK_WHEN_HELD.getBooleanValue()
                    && mc.player != null
                    && schematicStack != null && !schematicStack.isEmpty()
                    // Plain requests only: stacks with components keep the stock pick.
                    && ItemMatch.isPlain(schematicStack)
                    && ItemMatch.lenientHand(mc.player, schematicStack) != null) {
                ci.cancel();
            }
        } catch (Throwable t) {
            // never affect gameplay
        }
    }

    /**
     * Refuses to pick into a slot that holds a custom-component stack.
     */
    @Inject(method = "canPickToSlot", at = @At("HEAD"), cancellable = true, require = 0)
    private static void bhold$protectCustomStacks(Inventory inv, int slotNum,
            CallbackInfoReturnable<Boolean> cir) {
        // Any throwable leaves canPickToSlot's own answer in place.
        try {
            // This can only veto a slot. It never allows one the stock check refuses.
            if (ConfigsExt.PROTECT_CUSTOM_STACKS.getBooleanValue()
                    && ItemMatch.hasCustomComponents(inv.getItem(slotNum))) {
                cir.setReturnValue(false);
            }
        } catch (Throwable t) {
            // never affect gameplay
        }
    }
}
