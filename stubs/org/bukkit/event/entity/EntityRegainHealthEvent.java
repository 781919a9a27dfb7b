// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Damageable;

/**
 * Carries no heal amount, unlike Bukkit's event, which has getAmount.
 */
public class EntityRegainHealthEvent {
	public enum RegainReason {
		SATIATED, REGEN, MAGIC
	}

	private final Damageable entity;
	private final RegainReason reason;
	private boolean cancelled;

	public EntityRegainHealthEvent(Damageable entity, RegainReason reason) {
		this.entity = entity;
		this.reason = reason;
	}

	public Damageable getEntity() {
		return entity;
	}

	public RegainReason getRegainReason() {
		return reason;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
