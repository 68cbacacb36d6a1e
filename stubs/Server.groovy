// Stands in for the Bukkit server and the host program that starts the plug-in.
package org.bukkit

import org.bukkit.event.*
import org.bukkit.event.player.*
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

class ChatColor {
	public static final String RED = '\u00a7c'
}

class Bukkit {
	static Server server = new Server()
}

class Server {
	Server pluginManager = this
	List listeners = []
	Map players = [:]
	Map tasks = [:]
	long ticks

	void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener)
	}

	void callEvent(Object event) {
		for (Listener listener : listeners) {
			listener.class.methods.findAll { it.parameterTypes == [event.class] }*.invoke(listener, event)
		}
	}

	void command(String line) {
		def (String command, String name, String text) = line.split(' ', 3).toList()
		if (command == 'join') {
			players[name] = new Player(name: name, permission: text, uniqueId: UUID.nameUUIDFromBytes(name.bytes))
			callEvent(new PlayerJoinEvent(player: players[name]))
		} else if (command == 'chat') {
			callEvent(new AsyncPlayerChatEvent(player: players[name], message: text))
		} else if (command == 'move') {
			callEvent(new PlayerMoveEvent(player: players[name]))
		} else if (command == 'wait') {
			ticks += name.toLong()
			tasks.findAll { it.value <= ticks }.each { task, due ->
				tasks.remove(task)
				task.run()
			}
		}
	}

	static void main(String[] args) {
		Map description = new Yaml().load(Server.getResourceAsStream('/plugin.yml'))
		JavaPlugin plugin = Class.forName(description.main).newInstance()
		plugin.configFile = new File("plugins/$description.name/config.yml")
		plugin.onEnable()
		System.in.eachLine { Bukkit.server.command(it) }
		plugin.onDisable()
	}
}
