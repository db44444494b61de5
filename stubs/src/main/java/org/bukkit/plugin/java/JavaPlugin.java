// Stand-in for Bukkit's JavaPlugin: a plug-in's data folder, config.yml, resources and commands.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Unlike Bukkit, getConfig reads only the data folder's config.yml, without the jar's copy as
 * defaults, and saveResource skips an existing file silently.
 */
public abstract class JavaPlugin {
	final File dataFolder = new File("plugins", getServer().description.getString("name"));
	public final Map<String, Command> commands = new HashMap<>();
	YamlConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return Bukkit.getServer(); }
	public File getDataFolder() { return dataFolder; }
	public Command getCommand(String name) { return commands.get(name); }

	public YamlConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveResource(String name, boolean replace) {
		File file = new File(dataFolder, name);
		if (file.exists() && !replace) return;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(name)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
