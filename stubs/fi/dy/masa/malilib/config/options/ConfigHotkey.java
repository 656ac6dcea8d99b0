// Stand-in for MaLiLib's hotkey option: a name and its keybind.
package fi.dy.masa.malilib.config.options;

import fi.dy.masa.malilib.config.IConfigBase;
import fi.dy.masa.malilib.hotkeys.KeybindMulti;

public class ConfigHotkey implements IConfigBase {
    private final String name;
    private final KeybindMulti keybind;

    public ConfigHotkey(String name, String defaultKey) {
        this.name = name;
        this.keybind = new KeybindMulti(defaultKey);
    }

    /** Its translation keys are only read by a config screen. */
    public ConfigHotkey apply(String prefix) { return this; }
    @Override public String getName() { return name; }
    public KeybindMulti getKeybind() { return keybind; }
}
