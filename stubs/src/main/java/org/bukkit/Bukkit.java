// Stand-in for Bukkit's static entry: server, console, scheduler and plugin manager are the one stand-in server.
package org.bukkit;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;

public final class Bukkit {
	public static CraftServer server;

	public static CraftServer getServer() { return server; }
	public static CraftServer getConsoleSender() { return server; }
	public static CraftServer getScheduler() { return server; }
	public static CraftServer getPluginManager() { return server; }
}
