// Stand-in (stubs/) for Forge 43: the server is starting, posted on the game bus.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStartingEvent extends Event {
}
