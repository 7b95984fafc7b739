// Stand-in for Bukkit's EventHandler.
package org.bukkit.event

annotation class EventHandler
