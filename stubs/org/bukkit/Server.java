// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this stub is a class driven by text commands.
 */
public class Server {
	public final PluginManager pluginManager = new PluginManager();
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final List<Recipe> recipes = new ArrayList<>();
	final Map<String, Player> players = new LinkedHashMap<>();
	public JavaPlugin plugin;
	private boolean raining;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void load(File pluginsFolder) throws Exception {
		Bukkit.server = this;
		Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.get("name")));
		plugin.onEnable();
	}

	private <T> T call(T event) throws Exception {
		return pluginManager.callEvent(event);
	}

	public Player join(String name) throws Exception {
		Player player = new Player(name);
		players.put(name, player);
		call(new PlayerJoinEvent(player));
		return player;
	}

	public String command(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		Player p = words.length > 1 ? players.get(words[1]) : null;
		switch (words[0]) {
		case "join":
			p = join(words[1]);
			break;
		case "hold":
			p.hand = new ItemStack(Material.valueOf(words[2]), 1);
			break;
		case "look":
			p.target = Material.valueOf(words[2]);
			break;
		case "hurt":
			p.setHealth(p.getHealth() - Double.parseDouble(words[2]));
			break;
		case "eat":
			call(new PlayerItemConsumeEvent(p, p.getItemInHand()));
			break;
		case "click":
			call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, p.getTargetBlock(null, 4)));
			break;
		case "regen":
			if (!call(new EntityRegainHealthEvent(p, EntityRegainHealthEvent.RegainReason.valueOf(words[2]))).isCancelled())
				p.setHealth(Math.min(20, p.getHealth() + Double.parseDouble(words[3])));
			break;
		case "hunger":
			p.setFoodLevel(call(new FoodLevelChangeEvent(p, Integer.parseInt(words[2]))).getFoodLevel());
			break;
		case "rain":
		case "clear":
			if (!call(new WeatherChangeEvent(words[0].equals("rain"))).isCancelled())
				raining = words[0].equals("rain");
			return "raining: " + raining;
		case "tick":
			scheduler.tick();
			return "ticked";
		case "recipes":
			return recipes.toString();
		default:
			return "Unknown command: " + words[0];
		}
		return p.toString();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new File("plugins"));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop");) {
			try {
				System.out.println(server.command(line));
			} catch (Exception e) {
				System.out.println("Error: " + e);
			}
		}
		server.plugin.onDisable();
	}
}
