// Stand-in for Bukkit's World: its name and time of day.
package org.bukkit;

public class World {
	final String name;
	public long time;

	World(String name) { this.name = name; }
	public String getName() { return name; }
	public void setTime(long time) { this.time = time; System.out.println(name + " time set to " + time); }
}
