// Stand-in for MaLiLib's toggle-with-message callback.
package fi.dy.masa.malilib.hotkeys;

import fi.dy.masa.malilib.config.options.ConfigBoolean;
import fi.dy.masa.malilib.util.InfoUtils;

/**
 * A Runnable here, unlike MaLiLib's, which implements IHotkeyCallback.
 */
public record KeyCallbackToggleBooleanConfigWithMessage(ConfigBoolean config) implements Runnable {
    @Override
    public void run() {
        config.setBooleanValue(!config.getBooleanValue());
        InfoUtils.printBooleanConfigToggleMessage(config.getName(), config.getBooleanValue());
    }
}
