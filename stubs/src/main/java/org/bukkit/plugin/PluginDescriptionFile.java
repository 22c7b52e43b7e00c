// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yml;

	/**
	 * Checks no required keys; Bukkit rejects a description that lacks name or main.
	 */
	public PluginDescriptionFile(InputStream in) {
		yml = new Yaml().load(in);
	}

	public String getName() {
		return (String) yml.get("name");
	}

	public String getMain() {
		return (String) yml.get("main");
	}

	public String getFullName() {
		return getName() + " v" + yml.get("version");
	}

	public Map<?, ?> getCommands() {
		return (Map<?, ?>) yml.getOrDefault("commands", Collections.emptyMap());
	}
}
