// Stand-in for Bukkit's Player.
package org.bukkit.entity

import org.bukkit.command.CommandSender
import org.bukkit.inventory.Inventory

class Player(name: String) : CommandSender(name)
{
	var openInventory: Inventory? = null
		private set

	fun openInventory(inventory: Inventory)
	{
		openInventory = inventory
		// The menu is printed as chat lines here, while Bukkit opens a window.
		sendMessage(inventory.title)
		inventory.contents.forEachIndexed { slot, item -> if (item != null) sendMessage("$slot: ${item.itemMeta.displayName}") }
	}

	fun closeInventory()
	{
		openInventory = null
	}
}
