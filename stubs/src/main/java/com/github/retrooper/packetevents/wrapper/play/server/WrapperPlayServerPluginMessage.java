// Stand-in for PacketEvents' WrapperPlayServerPluginMessage.
package com.github.retrooper.packetevents.wrapper.play.server;

import com.github.retrooper.packetevents.event.PacketSendEvent;

public class WrapperPlayServerPluginMessage {
  private final PacketSendEvent event;

  public WrapperPlayServerPluginMessage(PacketSendEvent event) {
    this.event = event;
  }

  public String getChannelName() {
    return event.channelName;
  }

  /**
   * Writes straight into the event; PacketEvents' wrapper holds data until re-encoding.
   */
  public void setData(byte[] data) {
    event.writtenData = data;
  }
}
