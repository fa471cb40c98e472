/*
 * Plugin entry point that, on enable, registers the join listener and one executor per command,
 * writes the default config, picks the version-specific opener, and asks an update endpoint for
 * the newest version to compare with the plugin description. The static openbook method is the
 * route the listener and the command use to open the book. It delegates to the opener chosen by
 * NMSUtil.setupNMS, so setup must have succeeded first.
 */
package net.telsalor;

import Event.OnJoin;

import NMS.NMSUtil;

import admin.Command;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class BookNews extends JavaPlugin implements Listener{
	public Command cmd = new Command();
	public PluginDescriptionFile pdf = this.getDescription();
    /**
     * This is the form-encoded POST body that checkVersion sends as UTF-8.
     */
    private String key = "key=YOUR_API_KEY&resource=61163";
    
    public void onEnable() {
    	getServer().getConsoleSender().sendMessage("BookNews v" + pdf.getVersion() + " has been enabled.");
    	getServer().getPluginManager().registerEvents(new OnJoin(), this);
    	getCommand(cmd.cmd1).setExecutor(new Command());
    	getCommand(cmd.cmd2).setExecutor(new Command());
		loadConfig();
		NMSUtil.setupNMS();
		Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI");
		checkVersion();
	}
 
	public void onDisable() {
		getServer().getConsoleSender().sendMessage("BookNews v" + pdf.getVersion() + " has been disabled.");
	}
	
	public void checkVersion() {
	      try {
	          // The endpoint can be overridden with the booknews.update-url system property, and
	          // the default URL is used otherwise.
	          HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("booknews.update-url", "https://www.spigotmc.org/api/general.php")).openConnection();
	          // setDoOutput must be set before getOutputStream is called so the request can carry
	          // a body.
	          c.setDoOutput(true);
	          c.setRequestMethod("POST");
	          try (OutputStream out = c.getOutputStream()) {
	              out.write(key.getBytes("UTF-8"));
	          }
	          String newVersion;
	          try (BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream()))) {
	              // Only the first line of the response is taken as the latest version, and it is
	              // compared with the description version as plain text.
	              newVersion = in.readLine();
	          }
	          if(newVersion.equals(pdf.getVersion())) {
		          getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "BookNews is fully updated.");
	          }
	          else {
		          getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "======================================================");
		          getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "You do not have the most updated version of BookNews!");
		          getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "Currently Version: " + pdf.getVersion());
		          getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "Lastest Version: " + newVersion);
		          getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "======================================================");
	          }
	      } 
	  	  catch (IOException e) { 
	          getServer().getConsoleSender().sendMessage(ChatColor.RED + "Failed to check for an update on spigot.");
	          e.printStackTrace();
	  	  }
	  }
	
	public void loadConfig() {
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}
	
	public static void openbook(Player player) {
		NMSUtil.getNMS().openBook(player);
	}
	
}
