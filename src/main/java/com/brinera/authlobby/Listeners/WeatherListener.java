package com.brinera.authlobby.Listeners;

import com.brinera.authlobby.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class WeatherListener implements Listener {

	public WeatherListener(Main main) {

	}

	/**
	 * Only a turn to rain is cancelled; a change to clear always goes through.
	 */
	@EventHandler
	public void onWeatherChange(WeatherChangeEvent e) {
		// true means the weather turns to rain; the lobby stays clear.
		if(e.toWeatherState()) {
			e.setCancelled(true);
		}
	}

}
