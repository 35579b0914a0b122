// Server stand-in: the server, also its plugin manager and scheduler.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.Plugin;

public class Server {
	final List<World> worlds = new ArrayList<>();
	final Map<Method, Listener> handlers = new LinkedHashMap<>();
	final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	int ids;

	public Server getPluginManager() { return this; }

	public void registerEvents(Listener l, Plugin p) {
		for (Method m : l.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) handlers.put(m, l);
	}

	void callEvent(Object e) {
		handlers.forEach((m, l) -> {
			try {
				if (m.getParameterTypes()[0].isInstance(e)) m.invoke(l, e);
			} catch (ReflectiveOperationException x) {
				throw new RuntimeException(x);
			}
		});
	}

	/**
	 * Delay and period are ignored, so the task runs on every tick, unlike Bukkit, which waits
	 * delay ticks and then repeats every period ticks.
	 */
	public int scheduleSyncRepeatingTask(Plugin p, Runnable r, long delay, long period) {
		tasks.put(++ids, r);
		return ids;
	}

	public void cancelTask(int id) { tasks.remove(id); }

	// For the mobs' AI, each zombie steps a block toward the nearest villager, or hits it; then the tasks run.
	public void tick() {
		for (World w : worlds) for (Entity z : w.getEntities()) if (z instanceof Zombie) {
			Location a = z.getLocation();
			w.getEntities().stream().filter(e -> e instanceof Villager).min(Comparator.comparingDouble(e -> e.getLocation().distance(a))).ifPresent(v -> {
				Location b = v.getLocation();
				int dx = (int) (b.x - a.x), dy = (int) (b.y - a.y), dz = (int) (b.z - a.z);
				if (dx == 0 && dy == 0 && dz == 0) callEvent(new EntityDamageByEntityEvent(z, v));
				else z.teleport(new Location(w, a.x + Integer.signum(dx), a.y + Integer.signum(dy), a.z + Integer.signum(dz)));
			});
		}
		new ArrayList<>(tasks.values()).forEach(Runnable::run);
	}
}
