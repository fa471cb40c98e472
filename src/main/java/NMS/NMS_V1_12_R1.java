/*
 * Builds a written book whose pages come from the keys directly under the book config section,
 * with PlaceholderAPI placeholders filled in for the player and & colour codes translated. It then
 * makes the client open the book by briefly swapping it into the held slot and sending the
 * book-open custom payload packet.
 */
package NMS;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import me.clip.placeholderapi.PlaceholderAPI;

import net.telsalor.BookNews;
import net.md_5.bungee.api.ChatColor;
import net.minecraft.server.v1_12_R1.PacketDataSerializer;
import net.minecraft.server.v1_12_R1.PacketPlayOutCustomPayload;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.plugin.Plugin;

public class NMS_V1_12_R1 implements NMS {

	@Override
	public void openBook(Player player) {
		final Plugin plugin = BookNews.getPlugin(BookNews.class);
		ConfigurationSection cs = plugin.getConfig().getConfigurationSection("book");
		int slot = player.getInventory().getHeldItemSlot();
		ItemStack OldItem = player.getItemInHand();
		final ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
		final BookMeta meta = (BookMeta) book.getItemMeta();
		// Each key yields one page in the order getKeys(false) returns them, so an empty section
		// gives a book with no pages.
		for (String key : cs.getKeys(false)) {
			String value = plugin.getConfig().getString("book." + key);
			String placeholder = PlaceholderAPI.setPlaceholders(player, value);
			meta.addPage(ChatColor.translateAlternateColorCodes('&', placeholder));
		}
		book.setItemMeta(meta);
		if(plugin.getConfig().getString("EnableBook").toLowerCase().equals("true")) {
			// Put the book in the held slot, tell the client to open it, then restore the old item
			player.getInventory().setItem(slot, book);
			// The payload is a single zero byte, and the writer index is moved to 1 because
			// setByte does not advance it.
			ByteBuf buf = Unpooled.buffer(256);
			buf.setByte(0, (byte) 0);
			buf.writerIndex(1);

		    PacketPlayOutCustomPayload packet = new PacketPlayOutCustomPayload("MC|BOpen", new PacketDataSerializer(buf));

		    CraftPlayer craftPlayer = (CraftPlayer)player;
		    craftPlayer.getHandle().playerConnection.sendPacket(packet);
			player.getInventory().setItem(slot, OldItem);
		}
	}

}
