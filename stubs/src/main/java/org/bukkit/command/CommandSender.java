// Stand-in for Bukkit's CommandSender: every message is printed as [NAME] text.
package org.bukkit.command;

public interface CommandSender {
	String getName();
	boolean hasPermission(String permission);

	default void sendMessage(String message) { System.out.println("[" + getName() + "] " + message); }
}
