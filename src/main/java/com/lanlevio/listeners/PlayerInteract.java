/*
 * Heals a player who right-clicks a cake block while "Hunger.disabled" is on. The amount comes
 * from the Food enum entry named after the block's material, and the result is capped at 20.
 */
package com.lanlevio.listeners;

import com.lanlevio.Main;
import com.lanlevio.enums.Food;

import org.bukkit.Material;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteract implements Listener {

    private Main plugin;

    public PlayerInteract(Main instance) {
        plugin = instance;
    }

    //Give health when eating a cake
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        if (plugin.getConfig().getBoolean("Hunger.disabled")) {
            Player p = e.getPlayer();

            // The action is checked first, so getClickedBlock() is only called on a block click.
            if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock().getType() == Material.CAKE_BLOCK) {
                // valueOf throws if Food has no entry named "CAKE_BLOCK".
                Food food = Food.valueOf(e.getClickedBlock().getType().toString());
                double newHealth = ((Damageable) p).getHealth() + food.getHealthPoints(); //health points come from the Food entry for the block
                // Health 17 plus an entry worth 4 gives 21, which is cut back to 20.
                if (newHealth > 20)
                    newHealth = 20;
                p.setHealth(newHealth);
            }
        }
    }

}
