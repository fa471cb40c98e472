// Stand-in for Bukkit's ChatColor: hands on to BungeeCord's real ChatColor.
package org.bukkit;

public enum ChatColor {
	GREEN, DARK_RED;

	public String toString() { return net.md_5.bungee.api.ChatColor.valueOf(name()).toString(); }

	public static String translateAlternateColorCodes(char code, String text) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(code, text);
	}
}
