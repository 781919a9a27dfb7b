/*
 * Runs the plugin inside the stub server by sending it text commands, then checks health, food,
 * potion effects, recipes, weather, join messages and the config file against expected values.
 * Each test calls start, which writes an optional config.yml into a temporary plugins folder,
 * builds a new Server that loads and enables the plugin, and joins the player Alex. A later call
 * to start replaces both server and alex, so any assertion after it checks the newest instance.
 * run sends commands in order, and assertHealth and assertFood call it before they check Alex.
 */
package com.lanlevio;

import static org.bukkit.potion.PotionEffectType.HUNGER;
import static org.bukkit.potion.PotionEffectType.POISON;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.potion.PotionEffect;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Path config;
	private Server server;
	private Player alex;

	private void start(String yaml) throws Exception {
		config = folder.getRoot().toPath().resolve("BackToBeta/config.yml");
		Files.createDirectories(config.getParent());
		// With null no file is written, which the start test uses to check that the bundled
		// config.yml gets written out; an empty string writes an empty file.
		if (yaml != null)
			Files.write(config, yaml.getBytes());
		server = new Server();
		server.load(folder.getRoot());
		alex = server.join("Alex");
	}

	private String run(String... commands) throws Exception {
		String out = null;
		for (String command : commands)
			out = server.command(command);
		// Gives null when no command is passed, otherwise only the reply to the last command.
		return out;
	}

	private void assertHealth(double health, String... commands) throws Exception {
		run(commands);
		// A delta of 0 demands an exact match, so 19.5 does not pass for 20.
		assertEquals(health, alex.getHealth(), 0);
	}

	private void assertFood(int food, String... commands) throws Exception {
		run(commands);
		assertEquals(food, alex.food);
	}

	@Test
	public void start() throws Exception {
		start(null);
		// The path is relative, so this test must run from the project root.
		assertEquals(Files.readAllLines(Paths.get("src/main/resources/config.yml")), Files.readAllLines(config));
		assertEquals("[[3 PAPER] -> 1 BOOK]", server.recipes.toString());
	}

	@Test
	public void hungerTask() throws Exception {
		start("");
		alex.addPotionEffect(new PotionEffect(HUNGER, 100, 0));
		alex.food = 5;
		// With HUNGER active and food at 5, one tick is expected to raise food to 20 and remove
		// the effect.
		assertFood(20, "tick");
		assertFalse(alex.hasPotionEffect(HUNGER));
		// Holding an apple, a tick is expected to put food at 18; holding a book while looking at
		// a cake block gives the same.
		assertFood(18, "hold Alex APPLE", "tick");
		assertFood(18, "hold Alex BOOK", "look Alex CAKE_BLOCK", "tick");
		// With hunger not disabled, the tick must leave food at 5.
		start("Hunger: {disabled: false}");
		alex.food = 5;
		assertFood(5, "tick");
	}

	@Test
	public void foodLevelChange() throws Exception {
		start("");
		// Nothing edible held: a change to 3 is expected to end at 20; holding bread it ends at
		// 18.
		assertFood(20, "hunger Alex 3");
		assertFood(18, "hold Alex BREAD", "hunger Alex 3");
	}

	@Test
	public void regeneration() throws Exception {
		start("");
		// 20 - 10 = 10, and three 2-point regens end at 12, so only one of the three reasons is
		// expected to heal.
		assertHealth(12, "hurt Alex 10", "regen Alex SATIATED 2", "regen Alex REGEN 2", "regen Alex MAGIC 2");
		start("Hunger: {naturalRegeneration: true}");
		// With natural regeneration on, SATIATED and REGEN are both expected to heal: 10 + 2 + 2 =
		// 14.
		assertHealth(14, "hurt Alex 10", "regen Alex SATIATED 2", "regen Alex REGEN 2");
	}

	@Test
	public void join() throws Exception {
		start("");
		// The text is matched exactly, spelling and color codes included.
		assertEquals("[\u00a76[BackToBeta] \u00a77Natural Regenration is disabled!]", alex.messages.toString());
		start("Hunger: {naturalRegeneration: true}");
		assertTrue(alex.messages.get(0).endsWith("Natural Regenration is enabled!"));
		start("Hunger: {disabled: false}");
		assertTrue(alex.messages.isEmpty());
	}

	@Test
	public void eating() throws Exception {
		start("");
		// Mutton is expected to heal 1 point (10 to 11) and a book nothing.
		assertHealth(11, "hurt Alex 10", "hold Alex MUTTON", "eat Alex", "hold Alex BOOK", "eat Alex");
		// Two stews from 11 are expected to end at exactly 20.
		assertHealth(20, "hold Alex RABBIT_STEW", "eat Alex", "eat Alex");
		run("hold Alex ROTTEN_FLESH");
		// Retries up to 50 times until the reply, Alex's toString ending in the effect list, no
		// longer ends in [], that is, until some effect appears.
		for (int i = 0; i < 50 && run("eat Alex").endsWith("[]"); i++)
			;
		assertEquals("[POISON for 100 ticks]", alex.getActivePotionEffects().toString());
		// Replaces the 100-tick poison, since effects are keyed by type.
		alex.addPotionEffect(new PotionEffect(POISON, 30, 0));
		// Eats until the 30-tick effect changes; 130 = 30 + 100, so new poison is expected to add
		// to the time left.
		for (int i = 0; i < 50 && run("eat Alex").contains(" 30 "); i++)
			;
		assertEquals("[POISON for 130 ticks]", alex.getActivePotionEffects().toString());
	}

	@Test
	public void cake() throws Exception {
		start("");
		assertHealth(10, "hurt Alex 10", "look Alex BOOK", "click Alex");
		assertHealth(11, "look Alex CAKE_BLOCK", "click Alex");
		// 11 - (-8.5) = 19.5, and the next cake click is expected to stop at 20 rather than 20.5.
		assertHealth(20, "hurt Alex -8.5", "click Alex");
	}

	@Test
	public void weather() throws Exception {
		start("Weather: {disabled: true}");
		// With weather disabled, the rain change is expected to be cancelled.
		assertEquals("raining: false", run("rain"));
		assertFalse(server.pluginManager.callEvent(new WeatherChangeEvent(false)).isCancelled());
		start("");
		assertEquals("raining: true", run("rain"));
	}

	@Test
	public void bookRecipe() throws Exception {
		start("Recipes: {book: {paper: 12}}");
		// Paper counts are expected to clamp into 1 to 9: 12 gives 9, 0 gives 1.
		assertEquals("[[9 PAPER] -> 1 BOOK]", server.recipes.toString());
		start("Recipes: {book: {paper: 0}}");
		assertEquals("[[1 PAPER] -> 1 BOOK]", server.recipes.toString());
		start("Recipes: {book: {withoutLeather: false}}");
		assertTrue(server.recipes.isEmpty());
	}

	@Test
	public void stop() throws Exception {
		start(null);
		Server first = server;
		start("Recipes: {book: {paper: 1}}");
		// Leaves two recipes: this server's 1 PAPER one and the first server's 3 PAPER one.
		server.recipes.addAll(first.recipes);
		int[] otherTask = {0};
		server.scheduler.scheduleSyncRepeatingTask(null, () -> otherTask[0]++, 0, 1);
		Files.write(config, "Weather: {disabled: true}".getBytes());
		server.plugin.onDisable();
		// The file is expected to hold the newly written setting in block layout, with no trace of
		// the Recipes setting loaded at enable.
		assertEquals("[Weather:,   disabled: true]", Files.readAllLines(config).toString());
		alex.food = 5;
		// After disable, the plugin's task is expected to leave food at 5 while the other task
		// still runs once, and only the other recipe remains.
		assertFood(5, "tick");
		assertEquals(1, otherTask[0]);
		assertEquals("[[3 PAPER] -> 1 BOOK]", server.recipes.toString());
	}
}
