// Stand-in for Bukkit's scheduler: repeating tasks on one thread, 50 ms a tick.
package org.bukkit.scheduler

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.bukkit.plugin.java.JavaPlugin

class BukkitScheduler
{
	private val executor = Executors.newSingleThreadScheduledExecutor()

	fun scheduleSyncRepeatingTask(plugin: JavaPlugin, task: Runnable, delay: Long, period: Long) =
		executor.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS)

	fun shutdown() = executor.shutdownNow()
}
