// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Damageable;

/**
 * Not cancellable here, unlike Bukkit.
 */
public class FoodLevelChangeEvent {
	private final Damageable entity;
	private int level;

	public FoodLevelChangeEvent(Damageable entity, int level) {
		this.entity = entity;
		this.level = level;
	}

	public Damageable getEntity() {
		return entity;
	}

	public int getFoodLevel() {
		return level;
	}

	public void setFoodLevel(int level) {
		this.level = level;
	}
}
