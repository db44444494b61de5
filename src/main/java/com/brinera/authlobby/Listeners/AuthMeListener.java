/*
 * Reacts to an AuthMe login by sending the configured connecting message and title, then
 * scheduling a task that moves the player to the configured transfer server through
 * Main.sendToServer. For example, a wait time of 3 gives 60 ticks; a missing key reads as 0 ticks.
 */
package com.brinera.authlobby.Listeners;

import com.brinera.authlobby.Main;

import fr.xephi.authme.events.LoginEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;

public class AuthMeListener implements Listener{
	
	public AuthMeListener(Main main) {
		
	}


	@Deprecated
	@EventHandler
	public void onLogin(LoginEvent e) {
		
		final Player p = e.getPlayer();

		p.sendMessage(Main.plugin.getConfig().getString("Messages.connecting-message").replaceAll("&", "§").replaceAll("%p", p.getName()));
		p.sendTitle(Main.plugin.getConfig().getString("Titles.connecting-title").replaceAll("&", "§").replaceAll("%p", p.getName()), Main.plugin.getConfig().getString("Subtitles.connecting-subtitle").replaceAll("&", "§").replaceAll("%p", p.getName()));
		
		// wait time is configured in seconds; scheduler works in ticks
		new BukkitRunnable() {
			
			@Override
			public void run() {
				
				// The server name is read when the task runs, not at login, so a reload in between
				// takes effect.
				Main.plugin.sendToServer(p, Main.plugin.getConfig().getString("Settings.transfer-server"));
				
			}
		}.runTaskLater(Main.plugin, Main.plugin.getConfig().getInt("Settings.transfer-wait-time") * 20);
		
	}
	
}
