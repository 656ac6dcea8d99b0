// Stand-in for Minecraft's client, not the game.
package net.minecraft.client;

import fi.dy.masa.litematica.config.Hotkeys;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;
    public LivingEntity player;
    public Level level;
    public BlockPos hitPos;
    public final Gui gui = new Gui();

    /** Created on first use, which runs the mods' client entrypoints. */
    public static Minecraft getInstance() {
        if (instance == null) {
            instance = new Minecraft();
            FabricLoader.startClient();
        }
        return instance;
    }

    /** Litematica's input handler serves its HOTKEY_LIST. */
    public void keyEvent(String key, boolean down) {
        Hotkeys.HOTKEY_LIST.forEach(hotkey -> hotkey.getKeybind().onKey(key, down));
    }

    /**
     * Only runs the end-of-tick handlers; the game's tick also advances the world, input and
     * screens before Fabric's end event fires.
     */
    public void tick() { ClientTickEvents.END_CLIENT_TICK.forEach(handler -> handler.accept(this)); }

    public static class Gui {
        private Object screen;
        public String overlayMessage;

        public Object screen() { return screen; }
        public void setScreen(Object screen) { this.screen = screen; }

        public void setOverlayMessage(String text) {
            overlayMessage = text;
            System.out.println("[actionbar] " + text);
        }
    }
}
