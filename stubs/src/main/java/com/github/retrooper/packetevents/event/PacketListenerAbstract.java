// Stand-in for PacketEvents' PacketListenerAbstract.
package com.github.retrooper.packetevents.event;

public abstract class PacketListenerAbstract {
  public abstract void onPacketSend(PacketSendEvent event);
}
