// Stand-in for MaLiLib's hotkey option.
package fi.dy.masa.malilib.config.options;

import fi.dy.masa.malilib.config.IConfigBase;
import fi.dy.masa.malilib.hotkeys.KeybindMulti;

public class ConfigHotkey implements IConfigBase {
    private final KeybindMulti keybind;

    public ConfigHotkey(String name, String defaultKey) {
        // The name is dropped here; MaLiLib keeps it.
        this.keybind = new KeybindMulti(defaultKey);
    }

    public ConfigHotkey apply(String prefix) { return this; }
    public KeybindMulti getKeybind() { return keybind; }
}
