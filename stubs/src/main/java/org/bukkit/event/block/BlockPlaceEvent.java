// Stand-in for Bukkit's BlockPlaceEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	private final Block block;

	/**
	 * Takes no placed-against block or item, unlike Bukkit.
	 */
	public BlockPlaceEvent(Block block, Player player) {
		super(Type.BLOCK_PLACE, player);
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}
}
