// Stand-in for Bukkit's Player, its inventory's members included.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public interface Player extends CommandSender {
	/**
	 * Typed as Player here; Bukkit returns a PlayerInventory.
	 */
	Player getInventory();
	int getHeldItemSlot();
	void setItem(int slot, ItemStack item);
	ItemStack getItemInHand();
	Location getLocation();
	void playSound(Location location, Sound sound, float volume, float pitch);
}
