// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements Damageable {
	private final String name;
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	public final List<String> messages = new ArrayList<>();
	public ItemStack hand = new ItemStack(Material.AIR, 1);
	public Material target = Material.AIR;
	private double health = 20;
	public int food = 20;

	public Player(String name) {
		this.name = name;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	/**
	 * Ignores both arguments, unlike Bukkit, which traces sight up to maxDistance.
	 */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		return () -> target;
	}

	public void setFoodLevel(int level) {
		food = level;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Accepts any value, unlike Bukkit, which throws for health below 0 or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("to " + name + ": " + message);
	}

	@Override
	public String toString() {
		return name + ": health " + health + ", food " + food + ", effects " + effects.values();
	}
}
