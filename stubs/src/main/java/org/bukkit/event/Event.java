// Stand-in for Bukkit's Event, with the cancelled flag of Bukkit's Cancellable.
package org.bukkit.event;

public class Event {
	boolean cancelled;

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
