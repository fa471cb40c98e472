/*
 * Picks the version-specific book opener once at startup from the CraftBukkit package name and
 * stores it in a static field that BookNews.openbook reads. If the version cannot be read or is
 * not recognised, it disables the plugin and leaves the field null.
 */
package NMS;

import net.telsalor.BookNews;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;

public class NMSUtil {
	
	private static NMS nms;
	
	public static void setupNMS() {
		String version = null;
		try {
			// e.g. org.bukkit.craftbukkit.v1_12_R1 -> v1_12_R1
			version = Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
		}catch(ArrayIndexOutOfBoundsException e) {
			Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Something went wrong!");
			Bukkit.getScheduler().cancelTasks(BookNews.getPlugin(BookNews.class));
			Bukkit.getPluginManager().disablePlugin(BookNews.getPlugin(BookNews.class));
			return;
		}
		// Only v1_12_R1 is recognised, and any other string reaches the else branch.
		if(version.equals("v1_12_R1")) {
			nms = new NMS_V1_12_R1();
		}
		else {
			Bukkit.getConsoleSender().sendMessage(BookNews.getPlugin(BookNews.class).getDescription().getName() + ChatColor.DARK_RED  + " Your current version " + version + " is not supported!");
			Bukkit.getScheduler().cancelTasks(BookNews.getPlugin(BookNews.class));
			Bukkit.getPluginManager().disablePlugin(BookNews.getPlugin(BookNews.class));
		}
	}
	
	public static NMS getNMS() {
		return nms;
	}

}
