// Server stand-in: a zombie.
package org.bukkit.entity;

import org.bukkit.Location;

public class Zombie extends Entity {
	/**
	 * A plain public field here, whereas Bukkit's Zombie exposes this flag only through
	 * isVillager().
	 */
	public boolean villager;

	public Zombie(Location l) { super(l); }
	public void setVillager(boolean b) { villager = b; }
}
