// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final Server server;
	private final PlayerInventory inventory = new PlayerInventory();
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(String name, boolean op, Server server) {
		this.name = name;
		this.op = op;
		this.server = server;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Prints "[to name] message" to standard output instead of sending it to a client.
	 */
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Server getServer() {
		return server;
	}
}
