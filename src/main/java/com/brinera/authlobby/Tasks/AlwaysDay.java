/*
 * Sets the world named in the plugin config to time 1000 each time the scheduler runs this task.
 */
package com.brinera.authlobby.Tasks;

import com.brinera.authlobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

public class AlwaysDay extends BukkitRunnable{

	Main plugin;
	public AlwaysDay(Main plugin){
		this.plugin = plugin;
	}
	
	@Override
	public void run() {
		// The world name is read from config on every run rather than cached in the constructor.
		Bukkit.getWorld(plugin.getConfig().getString("Settings.always-day-world")).setTime(1000L);
	}

}
