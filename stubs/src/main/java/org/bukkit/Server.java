// Stand-in for Bukkit's Server; its main is a console that drives the plugins.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	public Player join(String name, boolean op) {
		Player player = new Player(name, op, this);
		players.put(name, player);
		return player;
	}

	/**
	 * Unlike Bukkit, this instantiates every plugin found through plugin.yml and then enables them
	 * all, in discovery order.
	 */
	public void loadPlugins(URL... jarsOrFolders) throws Exception {
		URLClassLoader loader = new URLClassLoader(jarsOrFolders, Server.class.getClassLoader());
		for (URL yml : Collections.list(loader.findResources("plugin.yml"))) {
			PluginDescriptionFile description = new PluginDescriptionFile(yml.openStream());
			JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
			plugin.initialize(this, description);
			pluginManager.plugins.put(description.getName(), plugin);
		}
		for (JavaPlugin plugin : pluginManager.plugins.values()) {
			plugin.onEnable();
		}
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		for (JavaPlugin plugin : pluginManager.plugins.values()) {
			Command command = plugin.getCommand(words[0]);
			if (command != null) {
				plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command: " + words[0]);
	}

	/**
	 * Bukkit's Server has no main. This one loads the folders in args as plugins and reads stdin
	 * lines as name, verb and arguments. A line ending in " op" joins an op. A /command from an
	 * unknown name goes to a sender that prints plain lines. After each event, its outcome and the
	 * player's mode and items are printed.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		URL[] urls = new URL[args.length];
		for (int i = 0; i < args.length; i++) {
			urls[i] = new File(args[i]).toURI().toURL();
		}
		server.loadPlugins(urls);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] w = line.split(" ");
			Player player = server.players.get(w[0]);
			Block block = w.length > 5 ? new Block(Integer.parseInt(w[2]), new Location(Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]))) : null;
			Event event = null;
			if (w[1].equals("join")) {
				player = server.join(w[0], line.endsWith(" op"));
			} else if (w[1].equals("give")) {
				player.getInventory().add(Integer.valueOf(w[2]));
			} else if (w[1].equals("gamemode")) {
				player.setGameMode(GameMode.valueOf(w[2]));
			} else if (w[1].startsWith("/")) {
				server.dispatchCommand(player != null ? player : System.out::println, line.substring(line.indexOf('/') + 1));
			} else if (w[1].equals("drop")) {
				event = new PlayerDropItemEvent(player);
			} else {
				event = w[1].equals("place") ? new BlockPlaceEvent(block, player) : new PlayerInteractEvent(player, Action.valueOf(w[1]), block);
			}
			if (event != null) {
				server.pluginManager.callEvent(event);
				System.out.println(w[1] + (event.isCancelled() ? " cancelled" : " went through") + (block != null ? ", block " + block.getTypeId() : ""));
			}
			if (player != null) {
				System.out.println(player.getName() + ": " + player.getGameMode() + ", items " + player.getInventory());
			}
		}
		for (JavaPlugin plugin : server.pluginManager.plugins.values()) {
			plugin.onDisable();
		}
	}
}
