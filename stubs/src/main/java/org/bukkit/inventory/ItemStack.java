// Stand-in for Bukkit's ItemStack: only its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type)
	{
	}

	public ItemMeta getItemMeta()
	{
		return meta;
	}

	public void setItemMeta(ItemMeta meta)
	{
		this.meta = meta;
	}
}
