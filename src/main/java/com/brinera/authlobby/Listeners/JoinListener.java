/*
 * Prepares each joining player for the lobby. It refills food and health, makes the player
 * invisible, replaces the join broadcast, sends the welcome title and the Motd lines, and moves
 * the player to the stored spawn. It then puts the player in a player or admin team on the main
 * scoreboard, with the team prefix taken from the config. Both teams are created on the first join
 * that finds them missing.
 */
package com.brinera.authlobby.Listeners;

import com.brinera.authlobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class JoinListener implements Listener {

	public JoinListener(Main main) {
	
	}
	
	/**
	 * Fetched once when the listener is built, so every join works on the same main scoreboard.
	 */
	Scoreboard sb = Bukkit.getScoreboardManager().getMainScoreboard();

	
	@Deprecated
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		
		// Registering a team name that already exists fails, so each team is created only when the
		// lookup returns null.
		if(sb.getTeam("prefix-player") == null)
			sb.registerNewTeam("prefix-player");

			if(sb.getTeam("prefix-admin") == null)
			sb.registerNewTeam("prefix-admin");

			Team playerteam = sb.getTeam("prefix-player");
			Team adminteam = sb.getTeam("prefix-admin");
		
		Player p = e.getPlayer();
	
		p.setFoodLevel(20);
		p.setHealth(20);
	
		// The duration is Integer.MAX_VALUE ticks, so the effect does not run out during a normal
		// stay; amplifier 1 means level II.
		p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 1));
		
		e.setJoinMessage(Main.plugin.getConfig().getString("Messages.join-message").replaceAll("&", "§").replaceAll("%p", p.getName()));
		
		p.sendTitle(Main.plugin.getConfig().getString("Titles.welcome-title").replaceAll("&", "§").replaceAll("%p", p.getName()), Main.plugin.getConfig().getString("Subtitles.welcome-subtitle").replaceAll("&", "§").replaceAll("%p", p.getName()));

		// Each Motd line is sent on its own, with & colour codes translated and %p replaced.
		for(String string:Main.plugin.getConfig().getStringList("Motd")) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', string).replaceAll("%p", p.getName()));
		}
		

		// Same spawn keys as SpawnCMD; missing coordinates default to 0.0. With no loaded spawn world
		// the player stays where they joined.
		String worldName = Main.plugin.getConfig().getString("Spawn.world");
		World world = worldName == null ? null : Bukkit.getServer().getWorld(worldName);
		double x = Main.plugin.getConfig().getDouble("Spawn.x");
		double y = Main.plugin.getConfig().getDouble("Spawn.y");
		double z = Main.plugin.getConfig().getDouble("Spawn.z");
		float yaw = (float)Main.plugin.getConfig().getDouble("Spawn.yaw");
		float pitch = (float)Main.plugin.getConfig().getDouble("Spawn.pitch");
		
		Location loc = new Location(world, x, y , z);
		loc.setYaw(yaw);
		loc.setPitch(pitch);
		if(world != null)
			p.teleport(loc);

		
		// Players with hauthlobby.admin join the admin team and all others join the player team.
		// The prefix is set on the whole team at every join, so a config change reaches every
		// member on the next join.
		if(!(p.hasPermission("hauthlobby.admin"))) {
			
			playerteam.setPrefix(Main.plugin.getConfig().getString("Settings.tag-prefix-players").replaceAll("&", "§"));
			playerteam.addPlayer(Bukkit.getOfflinePlayer(p.getName()));
			
		}else {
			
			adminteam.setPrefix(Main.plugin.getConfig().getString("Settings.tag-prefix-admins").replaceAll("&", "§"));
			adminteam.addPlayer(Bukkit.getOfflinePlayer(p.getName()));
		}
	}
}
