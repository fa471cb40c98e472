// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;

public interface Plugin {
	ConfigurationSection getConfig();
	void reloadConfig();
	/**
	 * Returns CraftServer here; Bukkit's declares Server.
	 */
	CraftServer getServer();
	PluginDescriptionFile getDescription();
}
