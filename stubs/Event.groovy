// Stands in for the Bukkit API's event types.
package org.bukkit.event

interface Listener {
}

enum EventPriority {
	NORMAL, HIGHEST
}

@interface EventHandler {
	EventPriority priority() default EventPriority.NORMAL
}
