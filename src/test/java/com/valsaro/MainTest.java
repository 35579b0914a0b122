/*
 * Drives the plugin through the stub server: the class named in plugin.yml is enabled once, each
 * test sends commands as a player whose messages are kept in said, and ticks move the mobs and run
 * scheduled tasks. The static start and finish are cleared after each test so set points don't
 * leak between tests.
 */
package com.valsaro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.*;

class MainTest {
	static JavaPlugin plugin;
	List<String> said = new ArrayList<>();
	World world = new World();
	Player player = new Player(new Location(world, 0, 64, 0)) {
		public void sendMessage(String m) { said.add(m); }
	};

	@BeforeAll
	static void enable() throws Exception {
		plugin = Console.enable();
	}

	@AfterEach
	void reset() {
		MazeManager.StopSolve(player);
		Main.start = Main.finish = null;
	}

	void run(CommandSender s, String... args) { plugin.onCommand(s, new Command("mazesolver"), "mazesolver", args); }
	void saw(String m) { assertTrue(said.get(said.size() - 1).endsWith(m)); }
	void tick(int n) { for (; n > 0; n--) Bukkit.getServer().tick(); }

	/**
	 * Start is set at x 0, then finish at x 3, three blocks apart along x.
	 */
	void solve() {
		run(player, "set", "start");
		player.teleport(new Location(world, 3, 64, 0));
		run(player, "set", "finish");
		run(player, "solve");
	}

	@Test
	void enableKeepsThePluginAndPluginYmlListsTheCommand() {
		assertSame(plugin, Main.pl);
		assertTrue(((Map<?, ?>) Console.yml.get("commands")).containsKey("mazesolver"));
	}

	@Test
	void listsCommandsAndSettings() {
		run(player);
		saw("/MazeSolver Stop");
		run(player, "set");
		saw("- Finish");
	}

	@Test
	void setStoresWhereThePlayerStands() {
		solve();
		assertEquals(0, Main.start.getBlockX());
		assertEquals(3, Main.finish.getBlockX());
	}

	@Test
	void solveSpawnsTheMobsAndTracesTheZombie() {
		solve();
		// Index 0 is the player built with the field, so the spawned mobs come next.
		assertTrue(world.entities.get(1) instanceof Zombie && world.entities.get(2) instanceof Villager);
		tick(1);
		assertEquals(Material.REDSTONE_BLOCK, world.blocks.get("1 63 0"));
	}

	@Test
	void zombieReachingTheVillagerSolvesTheMaze() {
		solve();
		// Three ticks walk the zombie from x 0 to x 3 and the fourth finds it on the villager, so
		// the stub fires the hit.
		tick(4);
		saw("Maze Solved !");
		assertEquals(List.of(player), world.entities);
		assertEquals(3, world.blocks.size());
		run(player, "solve");
		saw("MazeSolver Started !");
	}

	@Test
	void stopRemovesTheMobsAndEndsTheTrail() {
		solve();
		tick(1);
		run(player, "stop");
		saw("MazeSolver Stopped !");
		assertEquals(List.of(player), world.entities);
		world.blocks.clear();
		tick(1);
		assertEquals(Map.of(), world.blocks);
	}

	@Test
	void solveRefusedWithoutStartOrFinishAndWhileRunning() {
		run(player, "set", "start");
		run(player, "solve");
		saw("Start or Finish not defined !");
		solve();
		run(player, "solve");
		saw("MazeSolver is already running");
		assertEquals(3, world.entities.size());
	}

	@Test
	void hitsByOrOnOtherMobsAreIgnored() {
		solve();
		world.spawnEntity(Main.finish, EntityType.ZOMBIE);
		world.spawnEntity(new Location(world, 1, 64, 0), EntityType.VILLAGER);
		tick(2);
		// The extra zombie stands on the original villager, and the original zombie reaches the
		// extra villager at x 1 on tick two; neither hit ends the solve.
		assertEquals(5, world.entities.size());
	}

	@Test
	void refusesTheConsoleAndWrongCommands() {
		run(said::add, "solve");
		saw("This command only works in-game !");
		run(player, "x");
		saw("Wrong Command: 'x'");
		run(player, "set", "x");
		saw("Wrong Command !");
	}
}
