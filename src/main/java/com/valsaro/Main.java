/*
 * Plugin entry point that registers itself as an event listener and handles the mazesolver
 * command. Set stores the sender's current location as start or finish, while solve and stop are
 * passed to MazeManager. Every entity-on-entity damage event is also forwarded there so it can
 * detect when the maze is solved. The static fields are state shared with MazeManager, and pl must
 * be assigned in onEnable before any solve can schedule its task.
 */
package com.valsaro;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	/**
	 * Null until "set start" runs; MazeManager refuses to solve while this or finish is null.
	 */
	public static Location start;
	public static Location finish;
	/**
	 * Stays true from a successful solve until the zombie reaches the villager or stop runs, which
	 * blocks a second concurrent solve.
	 */
	public static boolean nowSolving = false;
	/**
	 * Player told when the run finishes or stops; it is cleared to null afterward.
	 */
	public static Player solveStarter;
	
	public static Plugin pl;

	public void onEnable(){
		Main.pl = this;
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	/**
	 * The event is forwarded unfiltered; MazeManager checks the mob types and names itself.
	 */
	@EventHandler
	public static void onEntityDamageByEntity(EntityDamageByEntityEvent e){
		MazeManager.FinishEvent(e);
	}

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning false for console senders makes Bukkit show the command's usage text.
		if (!(sender instanceof Player)){
			sender.sendMessage(StringList.errorTag + "This command only works in-game !");
			return false;
		}

		if(cmd.getName().equalsIgnoreCase("mazesolver")){
			Player p = (Player)sender;

			String t = StringList.msTag;
			String eT = StringList.errorTag;

			// The argument count picks the branch, and three or more arguments do nothing yet
			// still return true.
			if (args.length == 0){
				p.sendMessage(t + "§dCommand List:");
				p.sendMessage(t + "/MazeSolver Set <>");
				p.sendMessage(t + "/MazeSolver Solve");
				p.sendMessage(t + "/MazeSolver Stop");
			} else if (args.length == 1){
				if (args[0].equalsIgnoreCase("set")){
					p.sendMessage(t + "§dSettings:");
					p.sendMessage(t + "- Start");
					p.sendMessage(t + "- Finish");
				} else if (args[0].equalsIgnoreCase("solve")){
					MazeManager.SolveMaze(p);
				} else if (args[0].equalsIgnoreCase("stop")){
					MazeManager.StopSolve(p);
				} else {
					p.sendMessage(eT + "Wrong Command: '" + args[0] + "'");
				}
			} else if (args.length == 2){
				if (args[0].equalsIgnoreCase("set") && args[1].equalsIgnoreCase("start")){
					start = p.getLocation();
					p.sendMessage(t + "Start Location Set !");
				} else if (args[0].equalsIgnoreCase("set") && args[1].equalsIgnoreCase("finish")){
					finish = p.getLocation();
					p.sendMessage(t + "Finish Location Set !");
				} else {
					p.sendMessage(eT + "Wrong Command !");
				}
			}
		}

		return true;
	}
}
