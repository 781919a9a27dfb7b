/*
 * While Hunger.disabled is true, eating heals directly. The item's Food entry adds its health
 * points, capped at 20, and rotten flesh may also poison the player.
 */
package com.lanlevio.listeners;

import com.lanlevio.Main;
import com.lanlevio.enums.Food;

import java.util.Iterator;

import org.bukkit.Material;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ItemConsume implements Listener {
	private Main plugin;

	public ItemConsume(Main instance) {
		plugin = instance;
	}

	@EventHandler
	public void onItemConsume(PlayerItemConsumeEvent e) {
		if (!plugin.getConfig().getBoolean("Hunger.disabled"))
			return;
		Player p = e.getPlayer();
		ItemStack item = e.getItem();
		if (!item.getType().isEdible())
			return;
		// An edible material with no Food constant of the same name makes valueOf throw
		// IllegalArgumentException.
		Food food = Food.valueOf(item.getType().toString());
		if (item.getType().equals(Material.ROTTEN_FLESH)) {
			// 8 in 10 chance of poisoning; an existing poison gets extended
			int i = (int) (Math.random() * 10 + 1);
			if (i < 9) {
				if (p.hasPotionEffect(PotionEffectType.POISON)) {
					for (PotionEffect pe : p.getActivePotionEffects())
						if (pe.getType().equals(PotionEffectType.POISON)) {
							p.removePotionEffect(PotionEffectType.POISON);
							// Adds 100 ticks to the remaining time; for example, 60 ticks left
							// becomes 160.
							p.addPotionEffect(new PotionEffect(
									PotionEffectType.POISON, 100 + pe
											.getDuration(), 0));
							break;
						}
				} else
					p.addPotionEffect(new PotionEffect(PotionEffectType.POISON,
							100, 0));
			}
		}
		// For example, 17 health plus COOKED_BEEF's 4 gives 21, which is capped to 20.
		double newHealth = ((Damageable) p).getHealth()
				+ food.getHealthPoints();
		if (newHealth > 20)
			newHealth = 20;
		p.setHealth(newHealth);
	}

}
