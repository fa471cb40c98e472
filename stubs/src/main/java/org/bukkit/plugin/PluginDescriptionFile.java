// Stand-in for Bukkit's PluginDescriptionFile: name and version from plugin.yml.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
	private final Map<?, ?> yml;

	public PluginDescriptionFile(Map<?, ?> yml) { this.yml = yml; }
	public String getName() { return String.valueOf(yml.get("name")); }
	public String getVersion() { return String.valueOf(yml.get("version")); }
}
