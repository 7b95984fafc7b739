// Stand-in for Bukkit's InventoryClickEvent; clicks move no items here.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public class InventoryClickEvent
{
	private final Player whoClicked;
	private final int rawSlot;

	public InventoryClickEvent(Player whoClicked, int rawSlot)
	{
		this.whoClicked = whoClicked;
		this.rawSlot = rawSlot;
	}

	public Player getWhoClicked()
	{
		return whoClicked;
	}

	public int getRawSlot()
	{
		return rawSlot;
	}

	public void setCancelled(boolean cancel)
	{
	}
}
