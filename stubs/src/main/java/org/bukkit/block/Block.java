// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
	private int typeId;
	private final Location location;

	public Block(int typeId, Location location) {
		this.typeId = typeId;
		this.location = location;
	}

	public int getTypeId() {
		return typeId;
	}

	/**
	 * Only changes this object's id; there is no world to update.
	 */
	public void setType(Material type) {
		typeId = type.getId();
	}

	public Location getLocation() {
		return location;
	}
}
