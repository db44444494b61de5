/*
 * Plugin entry point. onEnable registers the listeners and the three command executors, publishes
 * the instance through the static plugin field, starts a repeating AlwaysDay task and copies the
 * bundled config.yml if none exists. The class also holds helpers for the handlers: the usage list
 * and info text for the main command, and sendToServer, which asks a BungeeCord proxy to move a
 * player.
 */
package com.brinera.authlobby;

import com.brinera.authlobby.Commands.MainCMD;
import com.brinera.authlobby.Commands.SetSpawnCMD;
import com.brinera.authlobby.Commands.SpawnCMD;
import com.brinera.authlobby.Listeners.AuthMeListener;
import com.brinera.authlobby.Listeners.BlockListener;
import com.brinera.authlobby.Listeners.ChatListener;
import com.brinera.authlobby.Listeners.HungerListener;
import com.brinera.authlobby.Listeners.JoinListener;
import com.brinera.authlobby.Listeners.LeaveListener;
import com.brinera.authlobby.Listeners.OtherListeners;
import com.brinera.authlobby.Listeners.WeatherListener;
import com.brinera.authlobby.Tasks.AlwaysDay;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{


	/**
	 * Shows a wrong-usage title and lists the plugin's three commands in chat, with blank lines
	 * spacing out the list.
	 */
	@Deprecated
	public void sendWrongUsage(Player player) {
		
		player.sendTitle(ChatColor.RED + "" + ChatColor.BOLD + "WRONG USAGE!", "");
		player.sendMessage("");
		player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "Plugin Commands:");
		player.sendMessage("");
		player.sendMessage(ChatColor.YELLOW + "Reload command: " + ChatColor.GREEN + "/authlobby reload");
		player.sendMessage(ChatColor.YELLOW + "SetSpawn command: " + ChatColor.GREEN + "/setspawn");
		player.sendMessage(ChatColor.YELLOW + "Spawn command: " + ChatColor.GREEN + "/spawn");	
		
	}
	
	public void sendPluginInfo(Player player) {
		
		player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Plugin information;");
		player.sendMessage("");
		player.sendMessage(ChatColor.YELLOW + "Author: " + ChatColor.GREEN + "Jane Doe (author#0000)");
		player.sendMessage(ChatColor.YELLOW + "Spigot URL: " + ChatColor.GREEN + "https://plugins.example/resources/authlobby/");
		player.sendMessage(ChatColor.YELLOW + "GitHub URL: " + ChatColor.GREEN + "https://code.example/authlobby");
		player.sendMessage(ChatColor.YELLOW + "Version: " + ChatColor.GREEN + "v3.0");
		player.sendMessage(ChatColor.YELLOW + "Discord Server: " + ChatColor.GREEN + "https://chat.example/invite");
		
		
	}

	public File cfile = new File(this.getDataFolder(), "config.yml");

	public YamlConfiguration config = YamlConfiguration.loadConfiguration(this.cfile);

	/**
	 * Set in onEnable; the commands, listeners and tasks reach the config and these helpers
	 * through it.
	 */
	public static Main plugin;

	public void onEnable() {
		System.out.println("---------------------------");
	    System.out.println("HAuthLobby - v3.0 Activated.");
	    System.out.println("Thanks for using.");
	    System.out.println("---------------------------");

	    PluginManager pm = getServer().getPluginManager();
	    pm.registerEvents(new JoinListener(this), this);
	    pm.registerEvents(new LeaveListener(this), this);
	    pm.registerEvents(new ChatListener(this), this);
	    pm.registerEvents(new AuthMeListener(this), this);
	    pm.registerEvents(new WeatherListener(this), this);
	    pm.registerEvents(new HungerListener(this), this);
	    pm.registerEvents(new OtherListeners(this), this);
	    pm.registerEvents(new BlockListener(this), this);
	    pm.registerEvents(this, this);
	    
	    getCommand("authlobby").setExecutor(new MainCMD());
	    getCommand("setspawn").setExecutor(new SetSpawnCMD());
	    getCommand("spawn").setExecutor(new SpawnCMD());
	    
	    plugin = this;
	    
	    // With a delay of 0 and a period of 600 ticks, the task runs on the first tick and then
	    // every 30 seconds at 20 ticks per second.
	    new AlwaysDay(this).runTaskTimer(this, 0, 600);
	    
	    if(!this.cfile.exists()) {
	      // false keeps any existing file, and with the check above the copy happens only when the
	      // file is missing.
	      saveResource("config.yml", false);
	 }
	}

	public void onDisable() {
		Bukkit.getLogger().info("[HAuthLobby] Plugin disabled, goodbye.");
	}

	public void sendToServer(Player player, String hub) {
		// The channel must be registered before sendPluginMessage uses it; here that is done on
		// every call.
		getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");

		// Rereads config.yml from disk, so edits made since the last load apply to later reads.
		reloadConfig();

		// BungeeCord "Connect" plugin message moves the player to the named server
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			// Each writeUTF writes a two-byte length and then the text, so "Connect" takes 9 bytes
			// and a hub named "lobby" takes 7 more, 16 in all.
			out.writeUTF("Connect");
			out.writeUTF(hub);
		}catch (Exception ex) {
				Bukkit.getLogger().info("Player connected to " + getConfig().getString("Settings.transfer-server") + " server.");
			}
		// The message goes out through the player's own connection, so the proxy serving that
		// player receives the request.
		player.sendPluginMessage(this, "BungeeCord", bytes.toByteArray());

	}    
}
