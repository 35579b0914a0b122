// Server stand-in: a location.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	final World world;
	final double x, y, z;

	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public Block getBlock() { return new Block(this); }
	/**
	 * Ignores the worlds, unlike Bukkit, which throws when they differ.
	 */
	public double distance(Location o) { return Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z); }
	public Location clone() { return new Location(world, x, y, z); }
	public String toString() { return getBlockX() + " " + getBlockY() + " " + getBlockZ(); }
}
