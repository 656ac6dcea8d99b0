/*
 * Extends litematica's generic options once, at the end of its static initializer. It rebuilds
 * OPTIONS as the original entries followed by ConfigsExt.EXTENDED_OPTIONS, so the mod's options
 * come after litematica's own. Because of require = 0, loading goes on with the list unchanged if
 * the hook finds no target.
 */
package com.b8b7.bholdeasyplace.mixin;

import com.b8b7.bholdeasyplace.ConfigsExt;
import com.google.common.collect.ImmutableList;

import fi.dy.masa.litematica.config.Configs;
import fi.dy.masa.malilib.config.IConfigBase;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Appends the mod's options to litematica's generic options, shown and saved with its own. */
@Mixin(value = Configs.Generic.class, remap = false)
public class MixinConfigsGeneric {
    @Shadow @Final @Mutable public static ImmutableList<IConfigBase> OPTIONS;

    @Inject(method = "<clinit>", at = @At("TAIL"), require = 0)
    private static void bhold$appendOptions(CallbackInfo ci) {
        OPTIONS = ImmutableList.<IConfigBase>builder().addAll(OPTIONS).addAll(ConfigsExt.EXTENDED_OPTIONS).build();
    }
}
