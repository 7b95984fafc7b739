// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory

class Inventory(size: Int, val title: String)
{
	val contents = arrayOfNulls<ItemStack>(size)

	/**
	 * This stub's item cannot be null, unlike Bukkit, where null clears the slot.
	 */
	fun setItem(slot: Int, item: ItemStack)
	{
		contents[slot] = item
	}
}
