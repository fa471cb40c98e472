// Stand-in for CraftBukkit's player, its handle, connection and inventory, and the game client.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.List;

import net.minecraft.server.v1_12_R1.PacketPlayOutCustomPayload;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CraftPlayer implements Player {
	public final CraftPlayer playerConnection = this;
	private final String name;
	private final List<String> permissions;
	private final ItemStack[] items = new ItemStack[36];
	private int held;

	public CraftPlayer(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public CraftPlayer getHandle() { return this; }
	public String getName() { return name; }
	/**
	 * Only join-line permissions count; Bukkit also grants ops and plugin.yml defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public CraftPlayer getInventory() { return this; }
	public int getHeldItemSlot() { return held; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public ItemStack getItemInHand() { return items[held]; }
	public Location getLocation() { return new Location(); }
	/**
	 * Prints the sound's name instead of playing it.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("(sound) " + sound); }

	public void sendPacket(PacketPlayOutCustomPayload packet) {
		ItemStack hand = items[held];
		// Payload byte 0: the book in the main hand.
		if (packet.channel.equals("MC|BOpen") && packet.data.buf.readByte() == 0 && hand != null && hand.getType() == Material.WRITTEN_BOOK) {
			sendMessage("(book) " + hand.getItemMeta().getPages());
		}
	}
}
