// Stands in for the Bukkit API's plug-in base class and its config.
package org.bukkit.plugin.java

import org.yaml.snakeyaml.Yaml

abstract class JavaPlugin {
	File configFile
	@Lazy Config config = new Yaml().loadAs(configFile.text, Config)

	abstract void onEnable()

	abstract void onDisable()

	void saveDefaultConfig() {
		if (!configFile.exists()) {
			configFile.parentFile.mkdirs()
			configFile.text = getClass().getResource('/config.yml').text
		}
	}

	void saveConfig() {
		configFile.text = new Yaml().dumpAsMap(config)
	}
}

class Config extends HashMap {
	String getString(String path) {
		return get(path)
	}

	List<String> getStringList(String path) {
		return get(path) ?: []
	}
}
