// Stands in for the Bukkit API's scheduled task.
package org.bukkit.scheduler

import org.bukkit.Bukkit
import org.bukkit.plugin.java.JavaPlugin

abstract class BukkitRunnable implements Runnable {
	void runTaskLater(JavaPlugin plugin, long ticks) {
		Bukkit.server.tasks[this] = Bukkit.server.ticks + ticks
	}
}
