package com.b8b7.bholdeasyplace.mixin;

import com.b8b7.bholdeasyplace.ConfigsExt;
import com.b8b7.bholdeasyplace.ItemMatch;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import fi.dy.masa.litematica.util.EasyPlaceUtils;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Lets easy place's "required item in hand" check accept a held item of the
 * same type when the schematic's stack has no custom components. Stacks with
 * components on the requested side keep the stock check.
 */
@Mixin(value = EasyPlaceUtils.class, remap = false)
public class MixinEasyPlaceRestriction {
    /**
     * Covers both placementRestrictionInEffect overloads. With require = 0, a litematica lacking
     * either one keeps its stock check instead of failing to load.
     */
    @WrapOperation(
            method = {
                    "placementRestrictionInEffect()Z",
                    "placementRestrictionInEffect(Lnet/minecraft/client/Minecraft;)Z"
            },
            at = @At(
                    value = "INVOKE",
                    target = "Lfi/dy/masa/litematica/util/EntityUtils;getUsedHandForItem(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/item/ItemStack;Z)Lnet/minecraft/world/InteractionHand;"
            ),
            require = 0
    )
    private static InteractionHand bhold$lenientRestrictionHand(LivingEntity player, ItemStack stack,
            boolean selectedSlot, Operation<InteractionHand> original) {
        // The stock check always runs first. The lenient path can only turn a refusal (null) into
        // a hand and never changes an accepted one.
        InteractionHand hand = original.call(player, stack, selectedSlot);
        // Only plain schematic stacks are relaxed, while the player's held stack may carry
        // components.
        if (hand == null && ConfigsExt.LENIENT_ITEM_MATCH.getBooleanValue()
                && ItemMatch.isPlain(stack)) {
            hand = ItemMatch.lenientHand(player, stack);
        }
        return hand;
    }
}
