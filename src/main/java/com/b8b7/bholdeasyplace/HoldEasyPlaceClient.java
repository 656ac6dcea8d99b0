package com.b8b7.bholdeasyplace;

import com.b8b7.bholdeasyplace.mixin.WorldUtilsInvoker;

import fi.dy.masa.litematica.config.Configs;
import fi.dy.masa.litematica.config.Hotkeys;
import fi.dy.masa.litematica.data.DataManager;
import fi.dy.masa.litematica.tool.ToolMode;
import fi.dy.masa.litematica.util.EasyPlaceUtils;
import fi.dy.masa.malilib.hotkeys.KeyCallbackToggleBooleanConfigWithMessage;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client entry point. It wires the toggle hotkey and registers two independent end-of-tick
 * handlers.
 */
public class HoldEasyPlaceClient implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("bholdeasyplace");

    @Override
    public void onInitializeClient() {
        // Hotkey -> toggle our bool + malilib toast, same as every other option.
        ConfigsExt.HOLD_EASY_PLACE_TOGGLE.getKeybind().setCallback(
                new KeyCallbackToggleBooleanConfigWithMessage(ConfigsExt.HOLD_EASY_PLACE));

        // Each tick handler catches its own throwables, so a failure in one cannot stop the other.
        ClientTickEvents.END_CLIENT_TICK.register(HoldEasyPlaceClient::onEndTick);

        // Custom item loss watchdog, runs independently of the hold easy place toggle.
        ClientTickEvents.END_CLIENT_TICK.register(Watchdog::clientTick);

        // Logs a load marker when the system property is set. Off by default.
        if (Boolean.getBoolean("bholdeasyplace.loadcheck")) {
            LOGGER.info("bholdeasyplace loadcheck PASS");
        }
    }

    /**
     * Set on the first throwable from tickBody and never cleared, so placement stays off until
     * restart.
     */
    private static boolean tickFailed = false;

    private static void onEndTick(Minecraft mc) {
        // Fail cold and safe: if the config injection didn't take, never run.
        if (tickFailed || !CompatCheck.ok()) {
            return;
        }
        try {
            tickBody(mc);
        } catch (Throwable t) {
            tickFailed = true; // disable for the session rather than ever throwing in-game
            LOGGER.warn("bhold: tick handler failed, hold easy place disabled this session", t);
        }
    }

    private static void tickBody(Minecraft mc) {
        // With no player yet or any screen open, nothing is placed.
        if (mc.player == null || mc.gui.screen() != null) {
            return;
        }
        // Needs both this mod's toggle and litematica's easy place mode, and skips the rebuild
        // tool mode.
        if (!ConfigsExt.HOLD_EASY_PLACE.getBooleanValue()
                || !Configs.Generic.EASY_PLACE_MODE.getBooleanValue()
                || DataManager.getToolMode() == ToolMode.REBUILD) {
            return;
        }
        // While the activation hotkey is held litematica handles easy place
        // itself; running it here as well would place twice.
        if (Hotkeys.EASY_PLACE_ACTIVATION.getKeybind().isKeybindHeld()) {
            return;
        }
        // Use the entry point matching litematica's configured easy place implementation.
        if (Configs.Generic.EASY_PLACE_POST_REWRITE.getBooleanValue()) {
            EasyPlaceUtils.handleEasyPlaceWithMessage();
        } else {
            WorldUtilsInvoker.invokeDoEasyPlaceAction(mc);
        }
    }
}
