/*
 * Exposes litematica's private WorldUtils.doEasyPlaceAction as a static call; Mixin supplies the
 * body, so the AssertionError fires only if the mixin did not apply.
 */
package com.b8b7.bholdeasyplace.mixin;

import fi.dy.masa.litematica.util.WorldUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Litematica's private easy place action, used when easyPlacePostRewrite is off. */
@Mixin(value = WorldUtils.class, remap = false)
public interface WorldUtilsInvoker {
    @Invoker("doEasyPlaceAction")
    static InteractionResult invokeDoEasyPlaceAction(Minecraft mc) {
        throw new AssertionError("mixin not applied");
    }
}
