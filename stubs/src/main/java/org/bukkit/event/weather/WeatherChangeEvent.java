// Stand-in for Bukkit's WeatherChangeEvent: the weather is about to turn to rain (true) or clear (false).
package org.bukkit.event.weather;

import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event {
	final boolean to;

	public WeatherChangeEvent(boolean to) { this.to = to; }
	public boolean toWeatherState() { return to; }
}
