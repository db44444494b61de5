// Stand-in for Bukkit's PluginCommand: a command from plugin.yml and its executor.
package org.bukkit.command;

public class Command {
	final String name;
	public CommandExecutor executor;

	public Command(String name) { this.name = name; }
	public String getName() { return name; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	/** As in Bukkit, false sends the usage: "/name" when plugin.yml gives none. */
	public void execute(CommandSender sender, String label, String[] args) {
		// With no executor this throws; Bukkit falls back to the plug-in's onCommand.
		if (!executor.onCommand(sender, this, label, args)) sender.sendMessage("/" + name);
	}
}
