// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three of Bukkit's many colors.
	 */
	RED('c'), GRAY('7'), LIGHT_PURPLE('d');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
