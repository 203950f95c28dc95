// Stand-in for PacketEvents' ConnectionState.
package com.github.retrooper.packetevents.protocol;

public enum ConnectionState {
  /**
   * Lacks PacketEvents' HANDSHAKING and STATUS.
   */
  LOGIN, CONFIGURATION, PLAY
}
