// Stand-in for the Permissions plugin, reading plugins/Permissions/users.yml.
package com.nijikokun.bukkit.Permissions;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import com.nijiko.permissions.PermissionHandler;

public class Permissions extends JavaPlugin {
	private final Map<String, List<String>> users;

	public Permissions() throws IOException {
		try (Reader in = new FileReader("plugins/Permissions/users.yml")) {
			users = new Yaml().load(in);
		}
	}

	public PermissionHandler getHandler() {
		// Matches exact listed nodes only; the real plugin also honors wildcards.
		return (player, node) -> users.containsKey(player.getName()) && users.get(player.getName()).contains(node);
	}
}
