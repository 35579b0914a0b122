// Server stand-in: a command sender.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
