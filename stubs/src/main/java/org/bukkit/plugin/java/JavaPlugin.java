// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements Plugin {
	private Server server;
	private PluginDescriptionFile description;

	public void initialize(Server server, PluginDescriptionFile description) {
		this.server = server;
		this.description = description;
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public PluginCommand getCommand(String name) {
		// Makes a new command object on each call, unlike Bukkit, which returns the registered
		// one.
		return description.getCommands().containsKey(name) ? new PluginCommand(name) : null;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String toString() {
		return description.getFullName();
	}
}
