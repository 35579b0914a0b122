// Server stand-in: a world, with its entities and set blocks.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World {
	public final List<Entity> entities = new ArrayList<>();
	public final Map<String, Material> blocks = new HashMap<>();

	public World() { Bukkit.server.worlds.add(this); }
	public List<Entity> getEntities() { return new ArrayList<>(entities); }

	/**
	 * Any type other than ZOMBIE gives a Villager here.
	 */
	public Entity spawnEntity(Location l, EntityType t) {
		l = new Location(this, l.x, l.y, l.z);
		return t == EntityType.ZOMBIE ? new Zombie(l) : new Villager(l);
	}
}
