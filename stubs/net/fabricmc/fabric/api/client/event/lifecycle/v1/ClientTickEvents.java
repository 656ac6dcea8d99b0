// Stand-in for Fabric API's end-of-tick event.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public interface EndTick {
        void onEndTick(Minecraft client);
    }

    public static final class Event {
        private final List<EndTick> handlers = new CopyOnWriteArrayList<>();

        public void register(EndTick handler) { handlers.add(handler); }
        public void invoke(Minecraft client) { handlers.forEach(handler -> handler.onEndTick(client)); }
    }
}
