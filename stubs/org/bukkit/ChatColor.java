// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	AQUA, GREEN, RED, GRAY, GOLD;

	@Override
	public String toString() {
		return "\u00a7" + "bac76".charAt(ordinal());
	}
}
