/*
 * Cancels every chat event, so no chat message goes out; slash commands are separate Bukkit events
 * and still run.
 */
package com.brinera.authlobby.Listeners;

import com.brinera.authlobby.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	public ChatListener(Main main) {

	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		e.setCancelled(true);
	}

}
