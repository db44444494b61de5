// Stand-in for Bukkit's PlayerJoinEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit, no default message.
 */
public class PlayerJoinEvent extends PlayerEvent {
	public String joinMessage;

	public PlayerJoinEvent(Player player) { super(player); }
	public void setJoinMessage(String joinMessage) { this.joinMessage = joinMessage; }
}
