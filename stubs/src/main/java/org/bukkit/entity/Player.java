// Stand-in for Bukkit's Player: each call prints a line naming the player and is kept in log.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

import bungee.Proxy;

/**
 * Health, food, effects and titles are only logged; hasPermission passes operators or names in
 * permissions, ignoring Bukkit's plugin.yml defaults.
 */
public class Player extends CommandSender {
	final boolean op;
	public final Set<String> permissions = new HashSet<>();
	public Location location;

	public Player(String name, boolean op, Location location) { super(name); this.op = op; this.location = location; }
	public boolean isOp() { return op; }
	public boolean hasPermission(String permission) { return op || permissions.contains(permission); }
	public Location getLocation() { return location; }
	public void teleport(Location location) {
		if (location.getWorld() == null) throw new IllegalArgumentException("location.world");
		this.location = location; log("teleport " + location);
	}
	public void sendTitle(String title, String subtitle) { log("title " + title + " / " + subtitle); }
	public void setHealth(double health) { log("health " + health); }
	public void setFoodLevel(int food) { log("food " + food); }
	public void addPotionEffect(PotionEffect effect) { log("effect " + effect); }

	public void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message) {
		if (!Bukkit.getServer().getMessenger().outgoing.contains(channel)) throw new IllegalArgumentException("Channel not registered: " + channel);
		if (channel.equals("BungeeCord")) Proxy.receive(this, message);
	}
}
