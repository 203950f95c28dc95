// Stand-in for the Minecraft server: enables the plugin, then sends a client its brand.
package stub;

import com.github.retrooper.packetevents.PacketEvents;
import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.ConnectionState;
import com.github.retrooper.packetevents.protocol.packettype.PacketType;
import java.io.ByteArrayInputStream;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Server {
  /**
   * Ignores args and reads the main class from plugin.yml on the classpath, where Bukkit reads it
   * from the plugin jar.
   */
  public static void main(String[] args) throws Exception {
    final var plugin = new JavaPlugin.Config(new Yaml().load(Server.class.getResourceAsStream("/plugin.yml")));
    ((JavaPlugin) Class.forName(plugin.getString("main")).getConstructor().newInstance()).onEnable();
    send(ConnectionState.CONFIGURATION);
    send(ConnectionState.PLAY);
  }

  private static void send(ConnectionState state) throws Exception {
    final byte[] paper = {5, 'P', 'a', 'p', 'e', 'r'}; // VarInt length, then UTF-8
    final var event = new PacketSendEvent(state, state == ConnectionState.PLAY ? PacketType.Play.Server.PLUGIN_MESSAGE
        : PacketType.Configuration.Server.PLUGIN_MESSAGE, "minecraft:brand", paper);
    PacketEvents.getAPI().getEventManager().callEvent(event);
    final var in = new ByteArrayInputStream(event.getSentData());
    int length = 0;
    for (int shift = 0, b = 0x80; b > 0x7F; shift += 7) {
      b = in.read();
      length |= (b & 0x7F) << shift;
    }
    System.out.println(state + " brand: " + new String(in.readNBytes(length), "UTF-8"));
  }
}
