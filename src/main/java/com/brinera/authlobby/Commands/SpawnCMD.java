/*
 * Teleports a permitted player to the spawn stored under the Spawn config keys, rebuilding the
 * location from the saved world name, coordinates, yaw and pitch. Non-player senders, players
 * without permission and calls with extra arguments are turned away. A missing or unloaded world
 * gives a plain notice instead of a teleport.
 */
package com.brinera.authlobby.Commands;

import com.brinera.authlobby.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpawnCMD implements CommandExecutor {

	@Deprecated
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(cmd.getName().equalsIgnoreCase("spawn")) {
			
			if (!(sender instanceof Player)) {
				sender.sendMessage("This command is only useable in game.");
			} else {
				Player p = (Player) sender;
				
				if(p.hasPermission("hauthlobby.spawn")) {
					
					// Any argument counts as wrong usage, and returning false also makes Bukkit
					// print the usage text.
					if (args.length > 0) {
						p.sendMessage(ChatColor.YELLOW + "Usage: /spawn");
						p.sendTitle(ChatColor.RED + "" + ChatColor.BOLD + "WRONG USAGE!", "Usage: /spawn");
						return false;
					}
					
					String worldName = Main.plugin.getConfig().getString("Spawn.world");
					// world is null when no spawn is set or no world with that name is loaded.
					World world = worldName == null ? null : Bukkit.getServer().getWorld(worldName);
					if(world == null) {
						p.sendMessage(ChatColor.RED + "The spawn is not set.");
						// Returns true so that Bukkit adds no usage text to the notice.
						return true;
					}
					// getDouble returns 0.0 for a missing key, so a missing coordinate reads as 0.
					double x = Main.plugin.getConfig().getDouble("Spawn.x");
					double y = Main.plugin.getConfig().getDouble("Spawn.y");
					double z = Main.plugin.getConfig().getDouble("Spawn.z");
					// Yaw and pitch are read as doubles and narrowed to the float type that
					// Location uses.
					float yaw = (float)Main.plugin.getConfig().getDouble("Spawn.yaw");
					float pitch = (float)Main.plugin.getConfig().getDouble("Spawn.pitch");
					
					Location loc = new Location(world, x, y , z);
		            loc.setYaw(yaw);
		            loc.setPitch(pitch);
		            p.teleport(loc);
		            
		            p.sendMessage(Main.plugin.getConfig().getString("Messages.spawn-message").replaceAll("&", "§"));
					return true;
				}else {
					p.sendMessage(Main.plugin.getConfig().getString("Messages.noperm-message").replaceAll("&", "§").replaceAll("%p", p.getName()));
					p.sendTitle(Main.plugin.getConfig().getString("Titles.noperm-title").replaceAll("&", "§").replaceAll("%p", p.getName()), Main.plugin.getConfig().getString("Subtitles.noperm-subtitle").replaceAll("&", "§").replaceAll("%p", p.getName()));
				}
			}
		}
		// Reached by non-player senders, by refused players and by a command name that does not
		// match; false makes Bukkit send the usage text as well.
		return false;
	}
}
