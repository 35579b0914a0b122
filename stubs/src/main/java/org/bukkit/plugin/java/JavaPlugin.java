// Server stand-in: a plugin main class.
package org.bukkit.plugin.java;

import org.bukkit.command.*;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
}
