/*
 * Runs a single maze solve at a time. SolveMaze spawns a named, sped-up zombie at start and a
 * named, slowed villager at finish, then schedules a per-tick task that leaves a redstone trail
 * under the zombie. The run ends in FinishEvent when that zombie damages that villager, or in
 * StopSolve on command. Both endings cancel the task and reset the state shared with Main and this
 * class's fields.
 */
package com.valsaro;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MazeManager {
	/**
	 * Cancelled by both ending paths; the value is not reset afterward.
	 */
	static int taskId;
	static Zombie solver;
	/**
	 * Boxed so it can be cleared to null; StopSolve uses it to find the villager.
	 */
	static Integer targetId;

	public static void SolveMaze(final Player p){
		String t = StringList.msTag;
		String eT = StringList.errorTag;

		// All checks happen before any state is changed, so a rejected call leaves nothing
		// running.
		if(Main.start == null || Main.finish == null){
			p.sendMessage(eT + "Start or Finish not defined !");
			return;
		}

		if (Main.nowSolving){
			p.sendMessage(eT + "MazeSolver is already running");
			return;
		}
		
		if(!p.isOnline())return;

		Main.nowSolving = true;
		Main.solveStarter = p;

		final Zombie z = (Zombie)Main.start.getWorld().spawnEntity(Main.start, EntityType.ZOMBIE);
		z.setCustomName("§c§lMazeSolver");
		z.setCustomNameVisible(true);

		// Lasts 99999 ticks, and amplifier 1 gives Speed II.
		z.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999, 1, false));

		solver = z;

		Villager v = (Villager)Main.start.getWorld().spawnEntity(Main.finish, EntityType.VILLAGER);
		v.setCustomName("§b§lMazeSolver");
		// A Slowness amplifier of 9999 keeps the villager effectively fixed at the finish.
		v.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999, 9999, false));
		v.setCustomNameVisible(true);

		targetId = v.getEntityId();

		z.setVillager(false);
		z.setNoDamageTicks(999999);
		v.setNoDamageTicks(999999);

		// Every tick, mark the block under the zombie with redstone to trace its path
		taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.pl, new Runnable() {
			public void run() {
				// Fire is cleared on every tick, so the zombie never keeps burning.
				z.setFireTicks(0);
				// Uses the block one below the zombie's feet; for example, a zombie at 10.7, 64.0,
				// -3.2 marks block 10, 63, -4.
				Location l = new Location(z.getWorld(), z.getLocation().getBlockX(), z.getLocation().getBlockY() - 1, z.getLocation().getBlockZ());
				// Skips blocks that are already redstone to avoid needless block changes.
				if(l.getBlock().getType() != Material.REDSTONE_BLOCK) l.getBlock().setType(Material.REDSTONE_BLOCK);
			}
		}, 1L, 1L);

		p.sendMessage(t + "MazeSolver Started !");
		
	}

	public static void FinishEvent(EntityDamageByEntityEvent e){
		if (e.getDamager() instanceof Zombie && e.getEntity() instanceof Villager){
			Zombie z = (Zombie)e.getDamager();
			Villager v = (Villager)e.getEntity();

			// Matching the names, ignoring case, limits this to the plugin's own mobs.
			if ("§c§lMazeSolver".equalsIgnoreCase(z.getCustomName()) && "§b§lMazeSolver".equalsIgnoreCase(v.getCustomName())){
				z.remove();
				v.remove();
				// Only the task stops; the redstone trail stays in the world.
				Bukkit.getScheduler().cancelTask(taskId);
				Main.solveStarter.sendMessage(StringList.msTag + "Maze Solved !");
				Main.nowSolving = false;
				Main.solveStarter = null;
				solver = null;
				targetId = null;
			}
		}
	}

	public static void StopSolve(Player p){
		if (Main.nowSolving == false){
			p.sendMessage(StringList.errorTag + "Already Not Solving Any Maze!");
			return;
		} else {
			Bukkit.getScheduler().cancelTask(taskId);
			
			// The solver's world is searched for the spawned mobs.
			for (Entity e : solver.getWorld().getEntities()){
				if (e instanceof Zombie){
					Zombie z = (Zombie)e;
					if (solver == z){
						z.remove();
						solver = null;
					}
				}

				if (e instanceof Villager){
					Villager v = (Villager)e;
					if (targetId == v.getEntityId()){
						v.remove();
					}
				}
			}
			
			Main.solveStarter.sendMessage(StringList.errorTag + "MazeSolver Stopped !");

			Main.nowSolving = false;
			Main.solveStarter = null;
			
			
		}
	}
}
