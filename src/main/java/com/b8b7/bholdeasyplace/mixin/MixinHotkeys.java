/*
 * Rebuilds litematica's HOTKEY_LIST at the end of its static initializer as its own hotkeys
 * followed by ConfigsExt.EXTENDED_HOTKEYS. Any code that walks the list, such as the client's key
 * handling, then also reaches the mod's keybinds.
 */
package com.b8b7.bholdeasyplace.mixin;

import com.b8b7.bholdeasyplace.ConfigsExt;
import com.google.common.collect.ImmutableList;

import fi.dy.masa.litematica.config.Hotkeys;
import fi.dy.masa.malilib.config.options.ConfigHotkey;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Appends the mod's hotkeys to the list litematica's input handler serves. */
@Mixin(value = Hotkeys.class, remap = false)
public class MixinHotkeys {
    @Shadow @Final @Mutable public static ImmutableList<ConfigHotkey> HOTKEY_LIST;

    /**
     * TAIL runs after the original list exists; with require = 0, a missing target leaves the list
     * as it was instead of failing.
     */
    @Inject(method = "<clinit>", at = @At("TAIL"), require = 0)
    private static void bhold$appendHotkeys(CallbackInfo ci) {
        HOTKEY_LIST = ImmutableList.<ConfigHotkey>builder().addAll(HOTKEY_LIST).addAll(ConfigsExt.EXTENDED_HOTKEYS).build();
    }
}
