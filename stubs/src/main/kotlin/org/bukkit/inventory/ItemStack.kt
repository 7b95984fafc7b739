// Stand-in for Bukkit's ItemStack: only its meta.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.ItemMeta

class ItemStack(type: Material)
{
	var itemMeta = ItemMeta()
}
