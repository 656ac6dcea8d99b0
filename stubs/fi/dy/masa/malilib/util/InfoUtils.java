// Stand-in for MaLiLib's messages: translated from assets/<namespace>/lang/en_us.json, shown on the actionbar.
package fi.dy.masa.malilib.util;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;

public final class InfoUtils {
    private static final Map<String, Map<?, ?>> LANGS = new ConcurrentHashMap<>();

    public static String translate(String key, Object... args) {
        Object text = LANGS.computeIfAbsent(key.substring(0, key.indexOf('.')), namespace -> {
            InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + namespace + "/lang/en_us.json");
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in), Map.class);
        }).get(key);
        return text == null ? key : String.format(text.toString(), args);
    }

    public static void printActionbarMessage(String key, Object... args) {
        Minecraft.getInstance().gui.setOverlayMessage(translate(key, args));
    }

    public static void printBooleanConfigToggleMessage(String prettyName, boolean value) {
        Minecraft.getInstance().gui.setOverlayMessage("Toggled " + prettyName + (value ? " ON" : " OFF"));
    }
}
