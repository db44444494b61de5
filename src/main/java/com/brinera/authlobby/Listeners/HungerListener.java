/*
 * Cancels every food level change, whether from hunger or eating, so food stays wherever the
 * plugin last set it.
 */
package com.brinera.authlobby.Listeners;

import com.brinera.authlobby.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class HungerListener implements Listener {

	public HungerListener(Main main) {

	}

	@EventHandler
	public void onFoodLevelChange(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}

}
