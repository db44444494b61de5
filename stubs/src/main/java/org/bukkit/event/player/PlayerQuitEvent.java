// Stand-in for Bukkit's PlayerQuitEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit, no default message.
 */
public class PlayerQuitEvent extends PlayerEvent {
	public String quitMessage;

	public PlayerQuitEvent(Player player) { super(player); }
	public void setQuitMessage(String quitMessage) { this.quitMessage = quitMessage; }
}
