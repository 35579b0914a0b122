// Server stand-in: a villager.
package org.bukkit.entity;

import org.bukkit.Location;

public class Villager extends Entity {
	public Villager(Location l) { super(l); }
}
