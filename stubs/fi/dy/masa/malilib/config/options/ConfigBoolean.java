// Stand-in for MaLiLib's boolean option.
package fi.dy.masa.malilib.config.options;

import fi.dy.masa.malilib.config.IConfigBase;

public class ConfigBoolean implements IConfigBase {
    private final String name;
    private boolean value;

    public ConfigBoolean(String name, boolean defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    /**
     * Ignores the prefix here; MaLiLib builds translation keys from it.
     */
    public ConfigBoolean apply(String prefix) { return this; }
    public String getName() { return name; }
    public boolean getBooleanValue() { return value; }
    public void setBooleanValue(boolean value) { this.value = value; }
}
