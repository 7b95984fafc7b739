/*
 * Filters each chat message. While chat is toggled off, or when BlockedWords flags the text, the
 * message is cancelled and the sender gets the matching language line. Otherwise the player's
 * chosen colour code is put in front of the text.
 */
package me.alnotec.listeners;

import me.alnotec.FileManager;
import me.alnotec.methods.BlockedWords;
import me.alnotec.methods.ChatToggle;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener
{
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e)
	{
		if (!ChatToggle.isChatOn())
		{
			e.setCancelled(true);
			e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("chat-is-off")));
		} else if (BlockedWords.isBlocked(e.getMessage()))
		{
			e.setCancelled(true);
			e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("bad-word-blocked")));
		} else
		{
			// Players who never picked a colour get an empty prefix, so their text passes through
			// unchanged.
			e.setMessage(MessageGui.getColor(e.getPlayer()) + e.getMessage());
		}
	}
}
