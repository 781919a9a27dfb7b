/*
 * Keeps players from going hungry while the "Hunger.disabled" config flag is on. Each handler
 * first checks that flag and otherwise leaves the event untouched. The food handler pins the food
 * level to 20, or to 18 while the player holds something edible or looks at a cake. The
 * regeneration handler uses the "Hunger.naturalRegeneration" flag to decide whether health still
 * comes back from a full food bar, and the join handler tells players which way that flag is set.
 */
package com.lanlevio.listeners;

import com.lanlevio.Main;
import com.lanlevio.enums.MessageType;
import com.lanlevio.utilities.Chat;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class GeneralPlayerListeners implements Listener {

    private Main plugin;

    public GeneralPlayerListeners(Main instance) {
        plugin = instance;
    }

    //When hunger is disabled, block natural regeneration unless the config allows it
    @EventHandler
    public void onEntityRegainHealth(EntityRegainHealthEvent e) {
        if (plugin.getConfig().getBoolean("Hunger.disabled")) {
            // Only food-driven healing (SATIATED and REGEN reasons) is cancelled; healing from any
            // other reason still goes through.
            if (e.getEntity() instanceof Player && (e.getRegainReason().equals(EntityRegainHealthEvent.RegainReason.SATIATED) || e.getRegainReason().equals(EntityRegainHealthEvent.RegainReason.REGEN))) {
                if (!plugin.getConfig().getBoolean("Hunger.naturalRegeneration"))
                    e.setCancelled(true);
            }
        }
    }

    //Keep the food level full, except while holding food or targeting a cake
    @EventHandler
    public void onFoodLevelChange(FoodLevelChangeEvent e) {
        if (plugin.getConfig().getBoolean("Hunger.disabled")) {
            if (e.getEntity() instanceof Player) {
                Player p = (Player) e.getEntity();

                // 18 leaves the bar short of full so the player can still eat, since a full bar
                // stops eating. The target check looks up to 4 blocks ahead.
                if (p.getItemInHand().getType().isEdible() || p.getTargetBlock(null, 4).getType().equals(Material.CAKE_BLOCK))
                    e.setFoodLevel(18);
                else //Absolutely NO hunger allowed!
                    e.setFoodLevel(20);
            }
        }
    }

    //Tell the player on join whether natural regeneration is enabled
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        if (plugin.getConfig().getBoolean("Hunger.disabled")) {
            Player p = e.getPlayer();

            // These messages are only sent when hunger is disabled.
            if (!plugin.getConfig().getBoolean("Hunger.naturalRegeneration"))
                Chat.message(p, "Natural Regenration is disabled!", MessageType.HINT);
            else
                Chat.message(p, "Natural Regenration is enabled!", MessageType.HINT);
        }
    }

}
