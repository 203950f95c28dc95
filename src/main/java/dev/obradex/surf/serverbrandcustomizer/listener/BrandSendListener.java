package dev.obradex.surf.serverbrandcustomizer.listener;

import com.github.retrooper.packetevents.event.PacketListenerAbstract;
import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.ConnectionState;
import com.github.retrooper.packetevents.protocol.packettype.PacketType;
import com.github.retrooper.packetevents.protocol.packettype.PacketTypeCommon;
import com.github.retrooper.packetevents.wrapper.configuration.server.WrapperConfigServerPluginMessage;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerPluginMessage;

import dev.obradex.surf.serverbrandcustomizer.config.ServerbrandConfig;

/**
 * A listener for customizing the server brand by modifying outgoing packets. It intercepts and
 * modifies both Play and Configuration packets related to the server's brand.
 *
 * <p>This listener listens for {@link PacketSendEvent} events and processes packets in both
 * {@link ConnectionState#PLAY} and {@link ConnectionState#CONFIGURATION} states. If the server
 * brand is customized in the configuration, this listener modifies the brand for packets targeting
 * the "minecraft:brand" channel.
 */
public final class BrandSendListener extends PacketListenerAbstract {
  private final ServerbrandConfig config;

  public BrandSendListener(ServerbrandConfig config) {
    this.config = config;
  }

  /**
   * Listens for outgoing packet events (send) and processes them. If the packet is part of the
   * server's brand customization, it modifies the packet data with the custom brand.
   *
   * @param event The {@link PacketSendEvent} representing the packet event.
   */
  @Override
  public void onPacketSend(PacketSendEvent event) {
    final ConnectionState state = event.getConnectionState();

    // Brand plugin messages only travel in these two states. All other packets pass through
    // untouched.
    if (!state.equals(ConnectionState.PLAY) && !state.equals(ConnectionState.CONFIGURATION)) {
      return;
    }

    // With no custom brand set, every packet is sent unchanged.
    if (!config.isCustomServerBrandSet()) {
      return;
    }

    final PacketTypeCommon type = event.getPacketType();
    // Configuration and play plugin messages are separate packet types with their own wrappers, so
    // each needs its own branch.
    if (type.equals(PacketType.Configuration.Server.PLUGIN_MESSAGE)) {
      final var packet = new WrapperConfigServerPluginMessage(event);

      if (!packet.getChannelName().equals("minecraft:brand")) {
        return;
      }

      // This replaces the whole payload for the brand channel only.
      packet.setData(config.getCustomServerBrandBytes());
      // Without re-encoding, the original bytes would be sent and the setData change would be
      // lost.
      event.markForReEncode(true);
    } else if (type.equals(PacketType.Play.Server.PLUGIN_MESSAGE)) {
      final var packet = new WrapperPlayServerPluginMessage(event);

      if (!packet.getChannelName().equals("minecraft:brand")) {
        return;
      }

      packet.setData(config.getCustomServerBrandBytes());
      event.markForReEncode(true);
    }
  }
}
