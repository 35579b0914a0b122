// Server stand-in: the server.
package org.bukkit;

public class Bukkit {
	static final Server server = new Server();

	public static Server getServer() { return server; }
	/**
	 * Unlike Bukkit, gives the server itself, not a separate BukkitScheduler.
	 */
	public static Server getScheduler() { return server; }
}
