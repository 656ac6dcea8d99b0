// Stand-in for MaLiLib's messages, translated by the lang files.
package fi.dy.masa.malilib.util;

import com.google.gson.Gson;

import java.io.*;
import java.util.Map;

import net.minecraft.client.Minecraft;

public final class InfoUtils {
    public static String translate(String key, Object... args) {
        // Reads only en_us under the text before the key's first dot; the game uses the chosen
        // language.
        try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + key.substring(0, key.indexOf('.')) + "/lang/en_us.json")) {
            Object text = in == null ? null : new Gson().fromJson(new InputStreamReader(in), Map.class).get(key);
            return text == null ? key : String.format(text.toString(), args);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void printActionbarMessage(String key, Object... args) {
        Minecraft.getInstance().gui.setOverlayMessage(translate(key, args));
    }

    public static void printBooleanConfigToggleMessage(String name, boolean value) {
        Minecraft.getInstance().gui.setOverlayMessage("Toggled " + name + (value ? " ON" : " OFF"));
    }
}
