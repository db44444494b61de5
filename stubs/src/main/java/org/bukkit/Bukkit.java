// Stand-in for Bukkit's static handle on the server.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {
	/**
	 * Every Server constructor overwrites it; Bukkit allows one.
	 */
	static Server server;

	public static Server getServer() { return server; }
	public static World getWorld(String name) { return server.getWorld(name); }
	public static ScoreboardManager getScoreboardManager() { return server.scoreboardManager; }
	public static OfflinePlayer getOfflinePlayer(String name) { return () -> name; }
	public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
}
