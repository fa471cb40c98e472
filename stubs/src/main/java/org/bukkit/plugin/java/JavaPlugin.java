// Stand-in for Bukkit's JavaPlugin: plugin.yml is read when built, the config from plugins/<name>/ over the jar's.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
	private static JavaPlugin plugin;
	private final Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final PluginDescriptionFile description = new PluginDescriptionFile(yml);
	private final Map<String, Command> commands = new HashMap<>();
	private ConfigurationSection config;

	public JavaPlugin() { plugin = this; }

	/**
	 * Casts whichever JavaPlugin was built last, while Bukkit finds the plugin through the class's
	 * own loader.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(plugin); }

	private File configFile() { return new File("plugins/" + description.getName(), "config.yml"); }

	public ConfigurationSection getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		File f = configFile();
		try (InputStream in = f.exists() ? new FileInputStream(f) : getClass().getResourceAsStream("/config.yml")) {
			Map<?, ?> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
			config = new ConfigurationSection(new Yaml().load(in), new ConfigurationSection(defaults, null));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		File f = configFile();
		if (f.exists()) return;
		try {
			f.getParentFile().mkdirs();
			Files.copy(getClass().getResourceAsStream("/config.yml"), f.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public CraftServer getServer() { return Bukkit.getServer(); }
	public PluginDescriptionFile getDescription() { return description; }

	/**
	 * Aliases in plugin.yml aren't matched here, as they are in Bukkit.
	 */
	public Command getCommand(String name) {
		return ((Map<?, ?>) yml.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	public void onEnable() {}
	public void onDisable() {}
}
