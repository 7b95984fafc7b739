// Stand-in for Bukkit's static access to the server.
package org.bukkit

import org.bukkit.inventory.Inventory

object Bukkit
{
	@JvmStatic lateinit var server: Server

	@JvmStatic
	fun broadcastMessage(message: String) = server.broadcastMessage(message)

	@JvmStatic
	fun createInventory(holder: Any?, size: Int, title: String) = Inventory(size, title)
}
