// Stand-in for PacketEvents' PacketSendEvent.
package com.github.retrooper.packetevents.event;

import com.github.retrooper.packetevents.protocol.ConnectionState;
import com.github.retrooper.packetevents.protocol.packettype.PacketTypeCommon;

public final class PacketSendEvent {
  public final String channelName;
  public byte[] writtenData;
  private final ConnectionState state;
  private final PacketTypeCommon type;
  private final byte[] data;
  private boolean reEncode;

  public PacketSendEvent(ConnectionState state, PacketTypeCommon type, String channelName, byte[] data) {
    this.state = state;
    this.type = type;
    this.channelName = channelName;
    this.data = data;
  }

  public ConnectionState getConnectionState() {
    return state;
  }

  public PacketTypeCommon getPacketType() {
    return type;
  }

  public void markForReEncode(boolean reEncode) {
    this.reEncode = reEncode;
  }

  public byte[] getSentData() {
    return reEncode ? writtenData : data;
  }
}
