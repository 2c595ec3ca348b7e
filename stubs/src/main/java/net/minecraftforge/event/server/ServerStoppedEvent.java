// Stand-in for Forge's ServerStoppedEvent (Forge bus), fired when the host's server stops.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStoppedEvent extends Event {}
