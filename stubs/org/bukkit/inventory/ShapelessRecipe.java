// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class ShapelessRecipe implements Recipe {
	private final ItemStack result;
	private final List<ItemStack> ingredients = new ArrayList<>();

	public ShapelessRecipe(ItemStack result) {
		this.result = result;
	}

	/**
	 * Bukkit adds count single items, at most nine; here it is one stack.
	 */
	public void addIngredient(int count, Material ingredient) {
		ingredients.add(new ItemStack(ingredient, count));
	}

	public ItemStack getResult() {
		return result;
	}

	public List<ItemStack> getIngredientList() {
		return ingredients;
	}

	@Override
	public String toString() {
		return ingredients + " -> " + result;
	}
}
