/*
 * Lets a player pick a chat colour from a menu with one paper item per colour, and stores the
 * choice by player name for ChatListener to prefix. openGui builds the menu, and onClick
 * recognises it only by comparing the open view's title with the translated title from lang.yml. A
 * click then maps the slot straight back to the ChatColor at that index.
 */
package me.alnotec.listeners;

import java.util.HashMap;
import java.util.Map;

import me.alnotec.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MessageGui implements Listener
{
	// Each player's message colour by name, kept while the server runs.
	private static Map<String, String> colors = new HashMap<>();

	public static void openGui(Player p)
	{
		// The size is 18 because Bukkit needs a multiple of nine, and two rows hold the sixteen
		// colours. Slots 16 and 17 stay empty.
		Inventory inv = Bukkit.createInventory(null, 18, getTitle());
		// The sixteen colours come first among ChatColor's values.
		for (int i = 0; i < 16; i++)
		{
			ItemStack item = new ItemStack(Material.PAPER);
			ItemMeta meta = item.getItemMeta();
			// The code goes in front of the name so each item shows in its own colour. Slot 12,
			// for example, reads RED in red (§cRED).
			meta.setDisplayName(ChatColor.values()[i] + ChatColor.values()[i].name());
			item.setItemMeta(meta);
			inv.setItem(i, item);
		}
		p.openInventory(inv);
	}

	public static String getColor(Player p)
	{
		return colors.getOrDefault(p.getName(), "");
	}

	@EventHandler
	public void onClick(InventoryClickEvent e)
	{
		if (e.getWhoClicked().getOpenInventory().getTitle().equals(getTitle()))
		{
			// The click is cancelled for any slot while the menu is open, including the player's
			// own inventory below it, so no item can be moved.
			e.setCancelled(true);
			// Only raw slots 0 to 15 hold colours. Slots 16 and 17, slots from 18 up (the player's
			// inventory) and negative values (clicks outside the window) change nothing.
			if (e.getRawSlot() >= 0 && e.getRawSlot() < 16)
			{
				// The slot equals the enum index because openGui placed colour i in slot i.
				ChatColor color = ChatColor.values()[e.getRawSlot()];
				Player p = (Player) e.getWhoClicked();
				colors.put(p.getName(), color.toString());
				p.closeInventory();
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("message-color-set"))
						.replace("%color%", color + color.name()));
			}
		}
	}

	private static String getTitle()
	{
		// The title is read anew on each call, so after a reload that changes message-color-title,
		// a menu opened before the reload no longer matches in onClick.
		return ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("message-color-title"));
	}
}
