// Stand-in for Bukkit's JavaPlugin, reading config.yml from the classpath.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
  public abstract void onEnable();

  /**
   * Empty here; Bukkit copies the bundled config.yml into the plugin's data folder.
   */
  public void saveDefaultConfig() {
  }

  public Config getConfig() {
    return new Config(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
  }

  public record Config(Map<?, ?> values) {
    public String getString(String path) {
      return values == null ? null : Objects.toString(values.get(path), null);
    }
  }
}
