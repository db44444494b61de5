// Stand-in for the Minecraft server: loads the plug-in from plugin.yml, runs its events and tasks; main() is its console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scoreboard.ScoreboardManager;

import fr.xephi.authme.events.LoginEvent;

/**
 * Unlike a real server, it builds the plug-in's main class from plugin.yml and enables it in the
 * constructor, and run turns one made-up console line into a join, quit, login, move, chat, tick,
 * event or command.
 */
public class Server {
	public final YamlConfiguration description;
	final World world = new World("world");
	final PluginManager pluginManager = new PluginManager();
	final Messenger messenger = new Messenger();
	final ScoreboardManager scoreboardManager = new ScoreboardManager();
	public final Map<String, Player> players = new LinkedHashMap<>();
	public final CommandSender console = new CommandSender("CONSOLE");
	final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	long tick;
	public final JavaPlugin plugin;

	public Server() throws Exception {
		Bukkit.server = this;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		description = YamlConfiguration.loadConfiguration(new InputStreamReader(loader.getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
		plugin = (JavaPlugin) Class.forName(description.getString("main"), true, loader).newInstance();
		plugin.getDataFolder().mkdirs();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) plugin.commands.put((String) name, new Command((String) name));
		plugin.onEnable();
	}

	public World getWorld(String name) { return name.equals(world.getName()) ? world : null; }
	public PluginManager getPluginManager() { return pluginManager; }
	public Messenger getMessenger() { return messenger; }

	/** Runs the task once the server has ticked delay times, then every period ticks (none when period is negative). */
	public void schedule(Runnable task, long delay, long period) { tasks.put(task, new long[] {tick + delay, period}); }

	public void run(String line) throws Exception {
		String[] words = line.split(" ");
		Player player = players.get(words.length > 1 ? words[1] : "");
		switch (words[0]) {
		case "join":
			// Unlike Bukkit, "op" as the first word after the name makes an operator, every word
			// after the name becomes a permission, and each player starts at 0, 64, 0.
			player = new Player(words[1], words.length > 2 && words[2].equals("op"), new Location(world, 0, 64, 0));
			player.permissions.addAll(Arrays.asList(words).subList(2, words.length));
			players.put(words[1], player);
			broadcast(pluginManager.callEvent(new PlayerJoinEvent(player)).joinMessage);
			break;
		case "quit":
			players.remove(words[1]);
			broadcast(pluginManager.callEvent(new PlayerQuitEvent(player)).quitMessage);
			break;
		case "login":
			pluginManager.callEvent(new LoginEvent(player));
			break;
		case "move":
			player.location = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			player.location.setYaw(Float.parseFloat(words[5]));
			player.location.setPitch(Float.parseFloat(words[6]));
			break;
		case "chat":
			String text = line.substring(words[0].length() + words[1].length() + 2);
			if (text.startsWith("/")) dispatch(player, text.substring(1));
			else if (!report(new AsyncPlayerChatEvent(), line)) broadcast("<" + words[1] + "> " + text);
			break;
		case "tick":
			// Unlike Bukkit's scheduler, tasks run only when tick lines advance the count.
			for (int n = Integer.parseInt(words[1]); n > 0; n--) tick();
			break;
		case "break": report(new BlockBreakEvent(), line); break;
		case "place": report(new BlockPlaceEvent(), line); break;
		case "hunger": report(new FoodLevelChangeEvent(), line); break;
		case "damage": report(new EntityDamageEvent(), line); break;
		case "drop": report(new PlayerDropItemEvent(), line); break;
		case "weather": report(new WeatherChangeEvent(words[1].equals("rain")), line); break;
		default: dispatch(console, line);
		}
	}

	boolean report(Event event, String line) throws Exception {
		boolean cancelled = pluginManager.callEvent(event).isCancelled();
		System.out.println(line + (cancelled ? ": cancelled" : ": not cancelled"));
		return cancelled;
	}

	void broadcast(String message) {
		if (message == null) return;
		System.out.println(message);
		for (Player player : players.values()) player.sendMessage(message);
	}

	void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = plugin.getCommand(words[0]);
		if (command == null) System.out.println("Unknown command: " + words[0]);
		else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	void tick() {
		tick++;
		for (Map.Entry<Runnable, long[]> task : new ArrayList<>(tasks.entrySet())) {
			if (task.getValue()[0] > tick) continue;
			if (task.getValue()[1] < 0) tasks.remove(task.getKey());
			else task.getValue()[0] = tick + task.getValue()[1];
			task.getKey().run();
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			try {
				server.run(line);
			} catch (Exception e) {
				System.out.println("Error in '" + line + "': " + e);
			}
		}
		server.plugin.onDisable();
	}
}
