// Stand-in for Bukkit's PlayerInventory: the item ids held.
package org.bukkit.inventory;

import java.util.ArrayList;

public class PlayerInventory extends ArrayList<Integer> {
}
