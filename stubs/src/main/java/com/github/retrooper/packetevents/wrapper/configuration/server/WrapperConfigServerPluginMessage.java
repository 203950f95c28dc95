// Stand-in for PacketEvents' WrapperConfigServerPluginMessage.
package com.github.retrooper.packetevents.wrapper.configuration.server;

import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerPluginMessage;

/**
 * Subclasses the play wrapper here; PacketEvents' configuration wrapper does not.
 */
public final class WrapperConfigServerPluginMessage extends WrapperPlayServerPluginMessage {
  public WrapperConfigServerPluginMessage(PacketSendEvent event) {
    super(event);
  }
}
