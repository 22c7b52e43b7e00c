// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {
	/**
	 * Integer coordinates and no world, unlike Bukkit.
	 */
	private final int x, y, z;

	public Location(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
