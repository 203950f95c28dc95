/*
 * Runs the plugin end to end through the stub server, expecting the configured brand in
 * configuration and play, then drives the listener alone to check it leaves other packets and an
 * empty brand untouched.
 */
package dev.obradex.surf.serverbrandcustomizer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.ConnectionState;
import com.github.retrooper.packetevents.protocol.packettype.PacketType;
import dev.obradex.surf.serverbrandcustomizer.config.ServerbrandConfig;
import dev.obradex.surf.serverbrandcustomizer.listener.BrandSendListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;
import stub.Server;

class SurfServerbrandCustomizerTest {
  @Test
  void sendsTheBrandOfConfigYmlInBothStates() throws Exception {
    final var out = new ByteArrayOutputStream();
    final var stdout = System.out;
    // Captures what the stub server prints, one line per state.
    System.setOut(new PrintStream(out));
    Server.main(null);
    System.setOut(stdout);
    // The expected line comes from config.yml itself, so the test follows whatever brand is
    // configured there.
    final var brand = " brand: " + new SurfServerbrandCustomizer().getConfig().getString("brand") + "\n";
    assertEquals("CONFIGURATION" + brand + "PLAY" + brand, out.toString());
  }

  @Test
  void keepsTheServersBrandOutsideTheRules() {
    assertNull(sent("Surf", ConnectionState.LOGIN, "minecraft:brand"));
    assertNull(sent("Surf", ConnectionState.PLAY, "minecraft:register"));
    assertNull(sent("", ConnectionState.PLAY, "minecraft:brand"));
  }

  /**
   * Null means the listener left the packet alone: the event starts with null data, and
   * getSentData gives written data only after markForReEncode(true).
   */
  private static byte[] sent(String brand, ConnectionState state, String channel) {
    final var event = new PacketSendEvent(state, PacketType.Play.Server.PLUGIN_MESSAGE, channel, null);
    new BrandSendListener(new ServerbrandConfig(brand)).onPacketSend(event);
    return event.getSentData();
  }
}
