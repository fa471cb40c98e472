// Stand-in for the 1.12 server, console, plugin manager and scheduler; main starts the plugin and reads console lines.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements CommandSender {
	private final ScheduledThreadPoolExecutor mainThread = new ScheduledThreadPoolExecutor(1);
	private final List<Future<?>> tasks = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, CraftPlayer> players = new HashMap<>();
	private JavaPlugin plugin;
	private boolean enabled;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		CraftServer server = Bukkit.server = new CraftServer();
		Map<?, ?> yml = new Yaml().load(CraftServer.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		server.enabled = true;
		server.plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			server.mainThread.execute(safely(() -> server.console(words)));
		}
		// Once the lines before it have run, what is already scheduled still runs; then the plugin is disabled.
		server.mainThread.execute(server.mainThread::shutdown);
		server.mainThread.awaitTermination(1, TimeUnit.DAYS);
		server.disablePlugin(server.plugin);
	}

	private static Runnable safely(Callable<?> job) {
		return () -> {
			try { job.call(); } catch (Exception e) { e.printStackTrace(); }
		};
	}

	private Object console(String[] words) throws Exception {
		if (words[0].equals("join")) {
			CraftPlayer player = new CraftPlayer(words[1], Arrays.asList(words).subList(2, words.length));
			players.put(words[1], player);
			for (Listener listener : listeners) {
				for (Method m : listener.getClass().getMethods()) {
					if (enabled && m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == PlayerJoinEvent.class) m.invoke(listener, new PlayerJoinEvent(player));
				}
			}
			return null;
		}
		CommandSender sender = this;
		if (words[0].endsWith(":")) {
			sender = players.get(words[0].substring(0, words[0].length() - 1));
			words = Arrays.copyOfRange(words, 1, words.length);
		}
		Command command = enabled ? plugin.getCommand(words[0].toLowerCase()) : null;
		if (command == null) sender.sendMessage("Unknown command.");
		else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return null;
	}

	public String getName() { return "CONSOLE"; }
	public boolean hasPermission(String permission) { return true; }
	public CraftServer getConsoleSender() { return this; }
	public CraftServer getPluginManager() { return this; }
	public void registerEvents(Listener listener, Plugin owner) { listeners.add(listener); }
	/**
	 * Knows only the one plugin, while Bukkit looks up any loaded plugin by name.
	 */
	public boolean isPluginEnabled(String name) { return enabled && plugin.getDescription().getName().equals(name); }

	/**
	 * The argument is ignored: the one plugin is disabled, while Bukkit disables the plugin passed
	 * in.
	 */
	public void disablePlugin(Plugin owner) {
		if (enabled) plugin.onDisable();
		enabled = false;
	}

	public int scheduleSyncDelayedTask(Plugin owner, Runnable task, long ticks) {
		tasks.add(mainThread.schedule(safely(Executors.callable(task)), ticks * 50, TimeUnit.MILLISECONDS));
		return tasks.size();
	}

	// The one plugin here owns every task.
	public void cancelTasks(Plugin owner) {
		for (Future<?> task : tasks) task.cancel(false);
		tasks.clear();
	}
}
