// Stands in for the Bukkit API's player events and the player.
package org.bukkit.event.player

class Player {
	String name
	String permission
	UUID uniqueId

	boolean hasPermission(String permission) {
		return permission == this.permission
	}

	void kickPlayer(String message) {
		println name + ' kicked: ' + message
	}
}

class PlayerEvent {
	Player player
}

class PlayerJoinEvent extends PlayerEvent {
}

class PlayerMoveEvent extends PlayerEvent {
}

class AsyncPlayerChatEvent extends PlayerEvent {
	String message
}
