// Stand-in for MaLiLib's boolean option.
package fi.dy.masa.malilib.config.options;

import fi.dy.masa.malilib.config.IConfigBase;
import fi.dy.masa.malilib.util.InfoUtils;

public class ConfigBoolean implements IConfigBase {
    private final String name;
    private String prefix;
    private boolean value;

    public ConfigBoolean(String name, boolean defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    /** Names the translation keys prefix.name.X and prefix.comment.X. */
    public ConfigBoolean apply(String prefix) {
        this.prefix = prefix;
        return this;
    }

    @Override public String getName() { return name; }
    public String getPrettyName() { return prefix == null ? name : InfoUtils.translate(prefix + ".name." + name); }
    public boolean getBooleanValue() { return value; }
    public void setBooleanValue(boolean value) { this.value = value; }
}
