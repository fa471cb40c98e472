/*
 * Handles both plugin commands in one executor. For holders of booknews.admin, booknews reloads
 * the config when given the reload argument and prints usage when given no argument. For a player
 * sender with booknews.news, news opens the book.
 */
package admin;

import net.telsalor.BookNews;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Command implements CommandExecutor {
	public String cmd1 = "booknews";
	public String cmd2 = "news";
	public boolean onCommand(final CommandSender p, org.bukkit.command.Command cmd, String label, String[] args) {
		final Plugin plugin = BookNews.getPlugin(BookNews.class);
		String Prefix = plugin.getConfig().getString("Prefix");
		String pre = ChatColor.translateAlternateColorCodes('&',Prefix);
		if(cmd.getName().equalsIgnoreCase(cmd1)) {
			if (p.hasPermission("booknews.admin")) {
				if (args.length > 0) {
					String check = args[0];
					// Any first argument other than reload falls through with no reply.
					switch (check) {
					case "reload":
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', pre) + " Config has been reloaded.");
						plugin.reloadConfig();
						break;
					}
				} else {
					p.sendMessage(pre + ChatColor.GREEN + " /booknews reload: reload the config.");
				}

			} else {
				p.sendMessage(ChatColor.DARK_RED + "You don't have permission to do this!");
			}
		}
		if(cmd.getName().equalsIgnoreCase(cmd2)) {
			if(p instanceof Player && p.hasPermission("booknews.news")) {
				BookNews.openbook((Player)p);
			}
		}
		// Returning true in every case keeps Bukkit from printing the command's usage text.
		return true;
	}
}
