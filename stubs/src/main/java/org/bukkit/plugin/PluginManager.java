// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final Map<Event.Type, List<Listener>> listeners = new HashMap<>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/**
	 * Priority and plugin are ignored, so listeners run in registration order; Bukkit orders them
	 * by priority.
	 */
	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, Plugin plugin) {
		listeners.computeIfAbsent(type, t -> new ArrayList<>()).add(listener);
	}

	public void callEvent(Event event) {
		for (Listener listener : listeners.getOrDefault(event.getType(), new ArrayList<>())) {
			switch (event.getType()) {
			case BLOCK_PLACE:
				((BlockListener) listener).onBlockPlace((BlockPlaceEvent) event);
				break;
			case PLAYER_DROP_ITEM:
				((PlayerListener) listener).onPlayerDropItem((PlayerDropItemEvent) event);
				break;
			default:
				((PlayerListener) listener).onPlayerInteract((PlayerInteractEvent) event);
			}
		}
	}
}
