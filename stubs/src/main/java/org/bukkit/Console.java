// Server stand-in: the console start, loading the plugin that plugin.yml names.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
	public static final Map<String, Object> yml = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));

	public static JavaPlugin enable() throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = enable();
		Player p = new Player(new Location(new World(), 0, 64, 0));
		CommandSender console = System.out::println;
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] w = in.nextLine().trim().split("\\s+");
			// Only names under commands in plugin.yml match, case-insensitively; their aliases are
			// ignored, unlike Bukkit, which also dispatches aliases.
			String label = w[0].replaceFirst("^/", "");
			if (w[0].equals("tp")) p.teleport(new Location(p.getWorld(), Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3])));
			else if (w[0].equals("tick")) for (int i = Integer.parseInt(w[1]); i > 0; i--) Bukkit.server.tick();
			else if (!label.isEmpty()) ((Map<String, ?>) yml.get("commands")).keySet().stream().filter(label::equalsIgnoreCase).findFirst().ifPresentOrElse(
					name -> plugin.onCommand(w[0].startsWith("/") ? p : console, new Command(name), label, Arrays.copyOfRange(w, 1, w.length)),
					() -> System.out.println("Unknown command: " + label));
		}
	}
}
