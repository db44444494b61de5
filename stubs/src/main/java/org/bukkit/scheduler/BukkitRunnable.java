// Stand-in for Bukkit's BukkitRunnable: a task for the server's scheduler.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskLater(JavaPlugin plugin, long delay) { Bukkit.getServer().schedule(this, delay, -1); }
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) { Bukkit.getServer().schedule(this, delay, period); }
}
