/*
 * Defines the mod's boolean options and its toggle hotkey through malilib, then gathers them into
 * two immutable lists. CompatCheck lets the tick handler run only when HOLD_EASY_PLACE is present
 * in litematica's generic options and the toggle is present in its hotkey list.
 */
package com.b8b7.bholdeasyplace;

import com.google.common.collect.ImmutableList;

import fi.dy.masa.malilib.config.IConfigBase;
import fi.dy.masa.malilib.config.options.ConfigBoolean;
import fi.dy.masa.malilib.config.options.ConfigHotkey;

public class ConfigsExt {
    /**
     * Off by default, so the tick handler does nothing until it is enabled; the toggle hotkey
     * flips this value.
     */
    public static final ConfigBoolean HOLD_EASY_PLACE = new ConfigBoolean("holdEasyPlace", false)
            .apply("bholdeasyplace.generic");

    public static final ConfigBoolean LENIENT_ITEM_MATCH = new ConfigBoolean("lenientItemMatch", true)
            .apply("bholdeasyplace.generic");

    public static final ConfigBoolean SKIP_PICK_WHEN_HELD = new ConfigBoolean("skipPickBlockWhenHeld", true)
            .apply("bholdeasyplace.generic");

    public static final ConfigBoolean PROTECT_CUSTOM_STACKS = new ConfigBoolean("protectCustomStacks", true)
            .apply("bholdeasyplace.generic");

    /**
     * Read by Watchdog on every tick; while it is off, the watchdog keeps resetting its baseline.
     */
    public static final ConfigBoolean LOSS_WATCHDOG = new ConfigBoolean("customItemLossWatchdog", true)
            .apply("bholdeasyplace.generic");

    public static final ConfigHotkey HOLD_EASY_PLACE_TOGGLE = new ConfigHotkey("holdEasyPlaceToggle", "")
            .apply("bholdeasyplace.hotkey");

    public static final ImmutableList<IConfigBase> EXTENDED_OPTIONS = ImmutableList.of(
            HOLD_EASY_PLACE, LENIENT_ITEM_MATCH, SKIP_PICK_WHEN_HELD, PROTECT_CUSTOM_STACKS, LOSS_WATCHDOG
    );

    public static final ImmutableList<ConfigHotkey> EXTENDED_HOTKEYS = ImmutableList.of(
            HOLD_EASY_PLACE_TOGGLE
    );
}
