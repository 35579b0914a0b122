// Server stand-in: an entity and what is set on it.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.potion.PotionEffect;

public class Entity {
	static int ids;
	final int id = ++ids;
	Location l;
	String name;
	public boolean nameVisible;
	public int noDamageTicks, fireTicks;
	public final List<PotionEffect> effects = new ArrayList<>();

	public Entity(Location l) {
		this.l = l;
		getWorld().entities.add(this);
		System.out.println("spawned " + this);
	}

	public void remove() {
		getWorld().entities.remove(this);
		System.out.println("removed " + this);
	}

	public World getWorld() { return l.getWorld(); }
	public Location getLocation() { return l.clone(); }
	/**
	 * Returns nothing, unlike Bukkit's teleport, which returns whether it succeeded.
	 */
	public void teleport(Location l) { this.l = l.clone(); }
	public int getEntityId() { return id; }
	public String getCustomName() { return name; }
	public void setCustomName(String name) { this.name = name; }
	public void setCustomNameVisible(boolean b) { nameVisible = b; }
	public void addPotionEffect(PotionEffect e) { effects.add(e); }
	public void setNoDamageTicks(int t) { noDamageTicks = t; }
	public void setFireTicks(int t) { fireTicks = t; }
	public String toString() { return getClass().getSimpleName() + (name == null ? "" : " " + name) + " at " + l; }
}
