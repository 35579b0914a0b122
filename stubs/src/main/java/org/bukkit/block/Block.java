// Server stand-in: a block; one never set is AIR.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	final Location l;

	public Block(Location l) { this.l = l; }
	public Material getType() { return l.getWorld().blocks.getOrDefault(l.toString(), Material.AIR); }

	public void setType(Material m) {
		l.getWorld().blocks.put(l.toString(), m);
		System.out.println("block " + l + " -> " + m);
	}
}
