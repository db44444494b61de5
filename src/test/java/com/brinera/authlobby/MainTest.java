/*
 * Drives the plugin by feeding console lines to Server.run, then checks players' and the console's
 * log lists, config.yml on disk and the main scoreboard's teams. Words after a name in a join line
 * become permissions, and settings change by editing config.yml as text, then reloading.
 */
package com.brinera.authlobby;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.Before;
import org.junit.Test;

/** Each test starts the stand-in server afresh, which loads Main from plugin.yml and enables it. */
public class MainTest {
	final File config = new File("plugins/HAuthLobby/config.yml");
	Server server;

	@Before
	public void start() throws Exception {
		// Removing the file first makes each test start from the default config that enabling
		// writes; the first test checks it reappears.
		config.delete();
		server = new Server();
	}

	/**
	 * words is a name then permissions, as in "Ann hauthlobby.reload"; the join event has run on
	 * return, so the log already holds the join steps.
	 */
	Player join(String words) throws Exception {
		server.run("join " + words);
		return server.players.get(words.split(" ")[0]);
	}

	void edit(String from, String to) throws Exception {
		// Plain text replace: from must match exactly, indentation included, or the file is
		// written back unchanged.
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath()), "UTF-8").replace(from, to).getBytes("UTF-8"));
	}

	void assertNoPermission(Player p) {
		assertTrue(p.log.contains("message §cNo permission."));
		assertTrue(p.log.contains("title §cNo permission / §7Sorry, " + p.getName()));
	}

	@Test
	public void enableCopiesConfigGivesCommandsExecutorsAndKeepsDay() throws Exception {
		assertTrue(config.exists());
		for (String name : Arrays.asList("authlobby", "setspawn", "spawn")) assertNotNull(Main.plugin.getCommand(name).executor);
		// One tick must suffice: a task scheduled with a delay above 1 would not have run yet, so
		// the time must be set on enable or within the first tick.
		server.run("tick 1");
		assertEquals(1000, Bukkit.getWorld("world").time);
	}

	@Test
	public void protectionsCancelEverythingButClearWeather() throws Exception {
		// callEvent hands back the same event, so isCancelled shows what the handlers did;
		// WeatherChangeEvent(true) is rain, and false, below, must pass.
		for (Event e : new Event[] {new BlockBreakEvent(), new BlockPlaceEvent(), new AsyncPlayerChatEvent(), new FoodLevelChangeEvent(), new EntityDamageEvent(), new PlayerDropItemEvent(), new WeatherChangeEvent(true)})
			assertTrue(e.getClass().getSimpleName(), server.getPluginManager().callEvent(e).isCancelled());
		assertFalse(server.getPluginManager().callEvent(new WeatherChangeEvent(false)).isCancelled());
	}

	@Test
	public void authlobbyShowsInfoReloadsOrRefuses() throws Exception {
		Player ann = join("Ann hauthlobby.reload"), bob = join("Bob");
		server.run("chat Ann /authlobby");
		assertTrue(ann.log.contains("message §c§lPlugin information;"));
		edit("transfer-server: hub", "transfer-server: games");
		server.run("chat Ann /authlobby reload");
		assertTrue(ann.log.contains("message §aReloading the config."));
		assertEquals("games", Main.plugin.getConfig().getString("Settings.transfer-server"));
		server.run("chat Ann /authlobby spawn");
		assertTrue(ann.log.contains("message §eReload command: §a/authlobby reload"));
		server.run("chat Bob /authlobby reload");
		assertNoPermission(bob);
		edit("games", "lobby2");
		// From the console, authlobby without arguments reloads, unlike a player's /authlobby,
		// which shows information; later tests use this to apply edits.
		server.run("authlobby");
		assertEquals("lobby2", Main.plugin.getConfig().getString("Settings.transfer-server"));
	}

	@Test
	public void setspawnSavesThePlaceOrRefuses() throws Exception {
		Player ann = join("Ann hauthlobby.setspawn"), bob = join("Bob");
		server.run("move Ann 1 2 3 90 10");
		server.run("chat Ann /setspawn");
		// Spawn is saved as separate world, x, y, z, yaw and pitch keys, read back from the file
		// rather than the plugin's memory.
		assertEquals("{world=world, x=1.0, y=2.0, z=3.0, yaw=90.0, pitch=10.0}", YamlConfiguration.loadConfiguration(config).get("Spawn").toString());
		assertTrue(ann.log.contains("message §aSpawn set."));
		server.run("chat Ann /setspawn here");
		assertTrue(ann.log.contains("message §eUsage: /setspawn"));
		server.run("chat Bob /setspawn");
		assertNoPermission(bob);
		server.run("setspawn");
		assertEquals("message This command is only useable in game.", server.console.log.get(0));
	}

	@Test
	public void spawnTeleportsOrRefuses() throws Exception {
		Player ann = join("Ann hauthlobby.spawn"), bob = join("Bob");
		server.run("move Ann 1 2 3 90 10");
		server.run("chat Ann /spawn");
		assertEquals("world 0.5 64.0 0.5 0.0 0.0", ann.getLocation().toString());
		assertTrue(ann.log.contains("message §aTeleported to spawn."));
		server.run("chat Ann /spawn x");
		assertTrue(ann.log.contains("message §eUsage: /spawn"));
		server.run("chat Bob /spawn");
		assertNoPermission(bob);
		// Without the world key the spawn counts as not set, and /spawn says so instead of
		// teleporting.
		edit("  world: world\n", "");
		server.run("authlobby");
		server.run("chat Ann /spawn");
		assertTrue(ann.log.contains("message §cThe spawn is not set."));
	}

	@Test
	public void joinSetsUpThePlayerAndTheirTeam() throws Exception {
		Player ann = join("Ann");
		join("Max hauthlobby.admin");
		// The join steps in order: food, health, invisibility for Integer.MAX_VALUE ticks at
		// amplifier 1, title, two messages, teleport to spawn, then the join message, which the
		// server broadcasts after the event.
		assertEquals(Arrays.asList("food 20", "health 20.0", "effect INVISIBILITY 2147483647 1", "title §6Welcome, Ann / §7Log in with /login",
				"message §eHello, Ann!", "message §eRegister with /register, or log in with /login.", "teleport world 0.5 64.0 0.5 0.0 0.0",
				"message §7Ann joined the lobby."), ann.log.subList(0, 8));
		Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
		assertEquals("§7", board.getTeam("prefix-player").prefix);
		assertTrue(board.getTeam("prefix-player").entries.contains("Ann"));
		assertEquals("§c[Admin] ", board.getTeam("prefix-admin").prefix);
		assertTrue(board.getTeam("prefix-admin").entries.contains("Max"));
		// With a spawn world the server lacks, Cy must end at 0, 64, 0, the place every join
		// starts from; Player.teleport would throw on a null world.
		edit("  world: world", "  world: nether");
		server.run("authlobby");
		assertEquals("world 0.0 64.0 0.0 0.0 0.0", join("Cy").getLocation().toString());
	}

	@Test
	public void quitBroadcastsTheLeaveMessage() throws Exception {
		Player ann = join("Ann");
		join("Bob");
		server.run("quit Bob");
		assertEquals("message §7Bob left the lobby.", ann.log.get(ann.log.size() - 1));
	}

	@Test
	public void loginConnectsThePlayerAfterTheWait() throws Exception {
		Player ann = join("Ann");
		server.run("login Ann");
		assertTrue(ann.log.contains("message §aConnecting you, Ann..."));
		assertTrue(ann.log.contains("title §aLogged in / §7Connecting, Ann"));
		// The transfer waits exactly 60 ticks after login: nothing at 59, then the BungeeCord
		// Connect message naming hub at 60.
		server.run("tick 59");
		assertFalse(ann.log.contains("sent to server hub"));
		server.run("tick 1");
		assertTrue(ann.log.contains("sent to server hub"));
	}
}
