// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    private ClientTickEvents() {
    }

    public interface EndTick {
        void onEndTick(Minecraft client);
    }

    public static final class Event {
        private final List<EndTick> listeners = new ArrayList<>();

        public void register(final EndTick listener) {
            listeners.add(listener);
        }

        /**
         * Fabric's Event offers invoker(); this stub calls each listener directly.
         */
        public void invoke(final Minecraft client) {
            listeners.forEach(listener -> listener.onEndTick(client));
        }
    }
}
