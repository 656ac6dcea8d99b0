// Stand-in for Litematica's hotkeys.
package fi.dy.masa.litematica.config;

import com.google.common.collect.ImmutableList;

import fi.dy.masa.malilib.config.options.ConfigHotkey;

public class Hotkeys {
    public static final ConfigHotkey EASY_PLACE_ACTIVATION = new ConfigHotkey("easyPlaceActivation", "BUTTON_2");

    /**
     * Litematica's real list holds many more hotkeys.
     */
    public static final ImmutableList<ConfigHotkey> HOTKEY_LIST = ImmutableList.of(EASY_PLACE_ACTIVATION);
}
