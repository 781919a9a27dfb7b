// Stand-in for the Bukkit API.
package org.bukkit.event.weather;

/**
 * Has no world, unlike Bukkit.
 */
public class WeatherChangeEvent {
	private final boolean rain;
	private boolean cancelled;

	public WeatherChangeEvent(boolean rain) {
		this.rain = rain;
	}

	public boolean toWeatherState() {
		return rain;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
