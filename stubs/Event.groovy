// Stands in for the Bukkit API's event types.
package org.bukkit.event

import java.lang.annotation.*

interface Listener {
}

enum EventPriority {
	NORMAL, HIGHEST
}

@Retention(RetentionPolicy.RUNTIME)
@interface EventHandler {
	EventPriority priority() default EventPriority.NORMAL
}
