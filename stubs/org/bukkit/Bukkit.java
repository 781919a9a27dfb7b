// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;
import java.util.Iterator;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static Server server;

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	/**
	 * This stub returns void; Bukkit returns the number of recipients.
	 */
	public static void broadcastMessage(String message) {
		for (Player p : getOnlinePlayers())
			p.sendMessage(message);
		System.out.println(message);
	}

	public static void addRecipe(Recipe recipe) {
		server.recipes.add(recipe);
	}

	public static Iterator<Recipe> recipeIterator() {
		return server.recipes.iterator();
	}
}
