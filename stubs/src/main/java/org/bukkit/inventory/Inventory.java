// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public class Inventory
{
	private final ItemStack[] contents;
	private final String title;

	public Inventory(int size, String title)
	{
		contents = new ItemStack[size];
		this.title = title;
	}

	public ItemStack[] getContents()
	{
		return contents;
	}

	public String getTitle()
	{
		return title;
	}

	public void setItem(int slot, ItemStack item)
	{
		contents[slot] = item;
	}
}
