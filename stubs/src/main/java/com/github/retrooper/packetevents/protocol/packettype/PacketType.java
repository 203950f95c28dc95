// Stand-in for PacketEvents' PacketType.
package com.github.retrooper.packetevents.protocol.packettype;

public interface PacketType {
  interface Configuration {
    /**
     * Only plugin messages here; PacketEvents defines many more packet types.
     */
    enum Server implements PacketTypeCommon { PLUGIN_MESSAGE }
  }

  interface Play {
    enum Server implements PacketTypeCommon { PLUGIN_MESSAGE }
  }
}
