/*
 * Cancels only weather changes that start rain, and only while Weather.disabled is true. Changes
 * back to clear weather still pass, so existing rain can end.
 */
package com.lanlevio.listeners;

import com.lanlevio.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class WeatherChange implements Listener {
	private Main plugin;

	public WeatherChange(Main instance) {
		plugin = instance;
	}

	@EventHandler
	public void onWeatherChange(WeatherChangeEvent e) {
		if (e.toWeatherState() && plugin.getConfig().getBoolean("Weather.disabled"))
			e.setCancelled(true);
	}
}
