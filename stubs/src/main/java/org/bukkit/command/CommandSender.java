// Stand-in for Bukkit's CommandSender: the console or a player; what it is sent is printed and kept in log.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	final String name;
	public final List<String> log = new ArrayList<>();

	public CommandSender(String name) { this.name = name; }
	public String getName() { return name; }
	public void sendMessage(String message) { log("message " + message); }
	public void log(String line) { System.out.println(name + ": " + line); log.add(line); }
}
