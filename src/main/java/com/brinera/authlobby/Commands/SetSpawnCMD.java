/*
 * Saves the player's current position as the spawn. The world name, x, y, z, yaw and pitch go
 * under the Spawn keys of the plugin config, which is then written to disk so the spawn command
 * and the join handler can read it back.
 */
package com.brinera.authlobby.Commands;

import com.brinera.authlobby.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawnCMD implements CommandExecutor{

	@Deprecated
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(cmd.getName().equalsIgnoreCase("setspawn")) {
			
			if(!(sender instanceof Player)) {
				sender.sendMessage("This command is only useable in game.");
			}else {
				Player p = (Player)sender;
				
				// The check passes if the player has the permission or is an operator; only a
				// player lacking both is refused.
				if(!p.hasPermission("hauthlobby.setspawn") && !p.isOp()) {
					p.sendMessage(Main.plugin.getConfig().getString("Messages.noperm-message").replaceAll("&", "§"));
					p.sendTitle(Main.plugin.getConfig().getString("Titles.noperm-title").replaceAll("&", "§").replaceAll("%p", p.getName()), Main.plugin.getConfig().getString("Subtitles.noperm-subtitle").replaceAll("&", "§").replaceAll("%p", p.getName()));
					// Returning false makes Bukkit also send the command's usage text from
					// plugin.yml.
					return false;
				}else {
					// Any argument at all counts as wrong usage, for example "/setspawn here".
					if(args.length > 0) {
						p.sendMessage(ChatColor.YELLOW + "Usage: /setspawn");
						p.sendTitle(ChatColor.RED + "" + ChatColor.BOLD + "WRONG USAGE!", "Usage: /setspawn");
						return false;
					}else {
						Main.plugin.getConfig().set("Spawn.world", p.getLocation().getWorld().getName());
						Main.plugin.getConfig().set("Spawn.x", p.getLocation().getX());
						Main.plugin.getConfig().set("Spawn.y", p.getLocation().getY());
						Main.plugin.getConfig().set("Spawn.z", p.getLocation().getZ());
						Main.plugin.getConfig().set("Spawn.yaw", p.getLocation().getYaw());
						Main.plugin.getConfig().set("Spawn.pitch", p.getLocation().getPitch());
						// Without saving, the new spawn would exist only in memory and would be
						// lost the next time the config is reloaded from disk.
						Main.plugin.saveConfig();
						p.sendMessage(Main.plugin.getConfig().getString("Messages.set-spawn-message").replaceAll("&", "§"));
						p.sendTitle(Main.plugin.getConfig().getString("Titles.set-spawn-title").replaceAll("&", "§"), "");
					}
				}
			}
			
		}
		
		return true;
	}
}
