// Stand-in for Fabric API's end-of-tick event: a list of handlers.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public static final class Event extends CopyOnWriteArrayList<Consumer<Minecraft>> {
        public void register(Consumer<Minecraft> handler) { add(handler); }
    }
}
