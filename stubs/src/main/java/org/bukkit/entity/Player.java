// Server stand-in: a player, whose messages are printed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
	public Player(Location l) { super(l); }
	public boolean isOnline() { return getWorld().entities.contains(this); }
	public void sendMessage(String message) { System.out.println(message); }
}
