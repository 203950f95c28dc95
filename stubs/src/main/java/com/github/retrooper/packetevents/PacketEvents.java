// Stand-in for PacketEvents, its own event manager here.
package com.github.retrooper.packetevents;

import com.github.retrooper.packetevents.event.PacketListenerAbstract;
import com.github.retrooper.packetevents.event.PacketSendEvent;
import java.util.ArrayList;
import java.util.List;

public final class PacketEvents {
  private static final List<PacketListenerAbstract> LISTENERS = new ArrayList<>();

  /**
   * A new object each call, unlike PacketEvents' one shared API.
   */
  public static PacketEvents getAPI() {
    return new PacketEvents();
  }

  public PacketEvents getEventManager() {
    return this;
  }

  public void registerListener(PacketListenerAbstract listener) {
    LISTENERS.add(listener);
  }

  public void callEvent(PacketSendEvent event) {
    LISTENERS.forEach(listener -> listener.onPacketSend(event));
  }
}
