// Stand-in for Bukkit's configuration, file configuration and its options: YAML read by dotted path over defaults.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
	private final Map<?, ?> map;
	private final ConfigurationSection defaults;

	public ConfigurationSection(Map<?, ?> map, ConfigurationSection defaults) {
		this.map = map == null ? new HashMap<>() : map;
		this.defaults = defaults;
	}

	private Object get(String path, boolean orDefault) {
		Object o = map;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o == null && orDefault && defaults != null ? defaults.get(path, true) : o;
	}

	public String getString(String path) { return Objects.toString(get(path, true), null); }

	public int getInt(String path) {
		Object o = get(path, true);
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object o = get(path, false);
		ConfigurationSection d = defaults == null ? null : defaults.getConfigurationSection(path);
		return o instanceof Map ? new ConfigurationSection((Map<?, ?>) o, d) : d;
	}

	/**
	 * Deep is ignored, so only top-level keys come back, where Bukkit with true adds nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		for (Object key : map.keySet()) keys.add(key.toString());
		return keys;
	}

	public ConfigurationSection options() { return this; }
	/**
	 * Nothing is copied; defaults are only read through.
	 */
	public ConfigurationSection copyDefaults(boolean copy) { return this; }
}
