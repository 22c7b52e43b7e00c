// Stand-in for Bukkit's Event; every event here has a player.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	public enum Type {
		PLAYER_DROP_ITEM, PLAYER_INTERACT, BLOCK_PLACE
	}

	public enum Priority {
		Low
	}

	private final Type type;
	private final Player player;
	private boolean cancelled;

	public Event(Type type, Player player) {
		this.type = type;
		this.player = player;
	}

	public Type getType() {
		return type;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * Every event here can be cancelled; in Bukkit only Cancellable events can.
	 */
	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
