// Stand-in for Bukkit's PlayerDropItemEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDropItemEvent extends Event {
	/**
	 * Carries no dropped item, unlike Bukkit's.
	 */
	public PlayerDropItemEvent(Player player) {
		super(Type.PLAYER_DROP_ITEM, player);
	}
}
