/*
 * Replaces the quit broadcast with the configured leave message, turning & colour codes into § and
 * %p into the leaving player's name.
 */
package com.brinera.authlobby.Listeners;

import com.brinera.authlobby.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveListener implements Listener {

	public LeaveListener(Main main) {

	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		final Player p = event.getPlayer();
		event.setQuitMessage(Main.plugin.getConfig().getString("Messages.leave-message").replaceAll("&", "§").replaceAll("%p", p.getName()));
	}

}
