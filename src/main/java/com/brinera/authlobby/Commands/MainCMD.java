/*
 * Handles the main command: with no arguments a player gets the plugin info, "reload" lets a
 * permitted player reload the config, and any other first argument shows the command list. A
 * non-player sender reloads the config whatever it passes.
 */
package com.brinera.authlobby.Commands;

import com.brinera.authlobby.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MainCMD implements CommandExecutor {
	
	@Deprecated
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
		Player player = (Player) sender;

		if(args.length != 0) {
			
		if(args[0].equalsIgnoreCase("reload")) {
			
		    if(player.hasPermission("hauthlobby.reload")) {
		    	
		    		// The reload message is read before reloadConfig runs, so it comes from the
		    		// config as it stood before this reload.
		    		player.sendMessage(Main.plugin.getConfig().getString("Messages.reload-message").replaceAll("&", "§"));
		    		Main.plugin.reloadConfig();
		    		player.sendTitle(ChatColor.GREEN + "Successfully reloaded.", "");
		    	}else{
		    		// Colour codes written with & become §, and %p in the title and subtitle
		    		// becomes the player's name.
		    		player.sendMessage(Main.plugin.getConfig().getString("Messages.noperm-message").replaceAll("&", "§"));
					player.sendTitle(Main.plugin.getConfig().getString("Titles.noperm-title").replaceAll("&", "§").replaceAll("%p", player.getName()), Main.plugin.getConfig().getString("Subtitles.noperm-subtitle").replaceAll("&", "§").replaceAll("%p", player.getName()));
		    	}
			}else {
				Main.plugin.sendWrongUsage(player);
			}
		}
		if(args.length == 0) {
			Main.plugin.sendPluginInfo(player);
				
				}
		}else {
			sender.sendMessage("Successfully reloaded.");
			Main.plugin.reloadConfig();
		}
		// Wrong usage is answered above, so Bukkit adds no usage text.
		return true;
	}
}
