/*
 * Sets up a Bukkit plugin. On enable it announces the regeneration setting, registers four
 * listeners, writes config defaults, optionally adds a book recipe made only of paper, and starts
 * a task that runs every tick. While Hunger.disabled is true, that task pins each online player's
 * food bar and strips the hunger effect. On disable it cancels the task by its stored id and
 * removes the book recipe. The book field is shared between addRecipes and onDisable, and null
 * there means no recipe was added.
 */
package com.lanlevio;

import com.lanlevio.enums.MessageType;
import com.lanlevio.listeners.GeneralPlayerListeners;
import com.lanlevio.listeners.ItemConsume;
import com.lanlevio.listeners.PlayerInteract;
import com.lanlevio.listeners.WeatherChange;
import com.lanlevio.utilities.Chat;

import java.util.Iterator;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin {
	int taskId;
	/**
	 * Null until addRecipes builds the recipe; onDisable uses it to find the same recipe again.
	 */
	ShapelessRecipe book;

	@Override
	public void onEnable() {
		getLogger().log(
				Level.INFO,
				"ATTENTION! The gamerule 'naturalRegeneration' has no effect,"
						+ " please use 'plugins/BackToBeta/config.yml' !");
		if (!getConfig().getBoolean("Hunger.naturalRegeneration")) {
			Chat.broadcast("Natural Regenration is disabled!", MessageType.HINT);
		} else
			Chat.broadcast("Natural Regenration is enabled!", MessageType.HINT);

		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new ItemConsume(this), this);
		pm.registerEvents(new GeneralPlayerListeners(this), this);
		pm.registerEvents(new PlayerInteract(this), this);
		pm.registerEvents(new WeatherChange(this), this);

		// Copying defaults before saving makes the written config.yml gain every bundled default
		// key it lacks.
		getConfig().options().copyDefaults(true);
		saveConfig();

		addRecipes();
		// The task runs every tick, starting at once. The id is stored so that onDisable cancels
		// this task alone.
		taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(this,
				new Runnable() {
					@Override
					public void run() {
						// The setting is read on each tick, so a changed config takes effect
						// without restarting the task. While it is false, food levels are left
						// alone.
						if (!getConfig().getBoolean("Hunger.disabled"))
							return;
						for (Player p : Bukkit.getOnlinePlayers()) {
							// Keep the bar just below full while food is at hand, so it can still be eaten
							if (p.getItemInHand().getType().isEdible()
									|| p.getTargetBlock(null, 4).getType()
											.equals(Material.CAKE_BLOCK)) {
								p.setFoodLevel(18);
							} else {
								p.setFoodLevel(20);
							}
							p.removePotionEffect(PotionEffectType.HUNGER);
						}
					}
				}, 0L, 1L);
	}

	@Override
	public void onDisable() {
		this.reloadConfig();
		this.saveConfig();
		Bukkit.getScheduler().cancelTask(taskId);
		// The book null check ends the loop at once when no recipe was added.
		for (Iterator<Recipe> recipes = Bukkit.recipeIterator(); book != null && recipes.hasNext();) {
			Recipe recipe = recipes.next();
			// Matching on both result and ingredient list means only a shapeless recipe equal to
			// the added one is removed through the iterator.
			if (recipe instanceof ShapelessRecipe && recipe.getResult().equals(book.getResult())
					&& ((ShapelessRecipe) recipe).getIngredientList().equals(book.getIngredientList()))
				recipes.remove();
		}
	}

	private void addRecipes() {
		if (getConfig().getBoolean("Recipes.book.withoutLeather")) {
			book = new ShapelessRecipe(new ItemStack(
					Material.BOOK, 1));
			int paper = getConfig().getInt("Recipes.book.paper");
			// Clamps to the 1 to 9 range a crafting grid can hold; for example, 12 becomes 9 and 0
			// becomes 1.
			if (paper > 9)
				paper = 9;
			if (paper < 1)
				paper = 1;
			book.addIngredient(paper, Material.PAPER);
			Bukkit.addRecipe(book);
		}
	}

}
