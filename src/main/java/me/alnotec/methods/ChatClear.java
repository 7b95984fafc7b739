/*
 * Clears chat with a run of empty lines. chatClear sends them to everyone and then announces who
 * cleared it. personalChatClear sends them only to the sender and then confirms.
 */
package me.alnotec.methods;

import me.alnotec.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

// 100 blank lines push the whole chat out of view.
public class ChatClear
{
	public static void chatClear(CommandSender sender)
	{
		for (int i = 0; i < 100; i++)
		{
			Bukkit.broadcastMessage("");
		}
		// %player% becomes the sender's name, for example console when the command comes from the
		// server console.
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("chat-clear"))
				.replace("%player%", sender.getName()));
	}

	public static void personalChatClear(CommandSender sender)
	{
		for (int i = 0; i < 100; i++)
		{
			sender.sendMessage("");
		}
		// The confirmation goes only to the sender, so other players' chat is left as it was.
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("chat-pclear")));
	}
}
