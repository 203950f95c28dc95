package dev.obradex.surf.serverbrandcustomizer;

import com.github.retrooper.packetevents.PacketEvents;

import dev.obradex.surf.serverbrandcustomizer.config.ServerbrandConfig;
import dev.obradex.surf.serverbrandcustomizer.listener.BrandSendListener;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class: registers a {@link BrandSendListener} for the brand in config.yml.
 */
public final class SurfServerbrandCustomizer extends JavaPlugin {
  @Override
  public void onEnable() {
    // Writes the bundled config.yml to the data folder if absent, so getConfig has a brand key.
    saveDefaultConfig();
    // A missing brand key gives null, which counts as unset.
    final var config = new ServerbrandConfig(getConfig().getString("brand"));
    PacketEvents.getAPI().getEventManager().registerListener(new BrandSendListener(config));
  }
}
