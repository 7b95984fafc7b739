// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender
{
	private Inventory open;

	public Player(String name)
	{
		super(name);
	}

	public Inventory getOpenInventory()
	{
		return open;
	}

	public void openInventory(Inventory inventory)
	{
		open = inventory;
		sendMessage(inventory.getTitle());
		ItemStack[] items = inventory.getContents();
		for (int slot = 0; slot < items.length; slot++)
		{
			if (items[slot] != null)
			{
				sendMessage(slot + ": " + items[slot].getItemMeta().getDisplayName());
			}
		}
	}

	public void closeInventory()
	{
		open = null;
	}
}
