// Stand-in for Bukkit's InventoryClickEvent; clicks move no items here.
package org.bukkit.event.inventory

import org.bukkit.entity.Player

class InventoryClickEvent(val whoClicked: Player, val rawSlot: Int)
{
	fun setCancelled(cancel: Boolean)
	{
	}
}
