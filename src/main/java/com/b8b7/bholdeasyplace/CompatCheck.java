package com.b8b7.bholdeasyplace;

import fi.dy.masa.litematica.config.Configs;
import fi.dy.masa.litematica.config.Hotkeys;

/**
 * Verifies once that the hold easy place config and hotkey were injected into
 * litematica's option lists before the tick handler is allowed to run.
 */
public final class CompatCheck {
    private static boolean checked = false;
    private static boolean ok = false;

    private CompatCheck() {}

    public static boolean ok() {
        // Runs the check only on the first call. The result and the single warning then hold for
        // the rest of the session, so a later injection is never picked up.
        if (!checked) {
            checked = true;
            try {
                // Both entries must be present. Any throw while reading litematica's lists counts
                // as failure.
                ok = Configs.Generic.OPTIONS.contains(ConfigsExt.HOLD_EASY_PLACE)
                        && Hotkeys.HOTKEY_LIST.contains(ConfigsExt.HOLD_EASY_PLACE_TOGGLE);
            } catch (Throwable t) {
                ok = false;
            }
            if (!ok) {
                HoldEasyPlaceClient.LOGGER.warn(
                        "bhold: litematica config injection did not apply, hold easy place disabled "
                                + "(incompatible litematica version?)");
            }
        }
        return ok;
    }
}
