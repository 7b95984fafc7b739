/*
 * Keeps the bad-words list in FileManager's data config: add and rem change the list, save it to
 * database.yml and reply to the sender, and isBlocked tests chat text against it.
 */
package me.alnotec.methods;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.alnotec.FileManager;
import me.alnotec.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class BlockedWords 
{
	/**
	 * Resolved when the class loads, so Main.getInst() must already return the plugin instance by
	 * then.
	 */
	private static File dataFile = new File(Main.getInst().getDataFolder(), "database.yml");
	

	public static void add(String word, CommandSender sender)
	{
		List<String> list = FileManager.getData().getStringList("bad-words");
		// Words are stored and compared in lower case, so adding FoO and then foo counts as a
		// duplicate, while the reply still shows the word as typed.
		if (!list.contains(word.toLowerCase()))
		{
			list.add(word.toLowerCase());
			FileManager.getData().set("bad-words", list);
			
			try 
			{
				// A failed save is only printed; the in-memory list keeps the change and the
				// sender still gets the success message.
				FileManager.getData().save(dataFile);
			} catch (IOException e) 
			{
				e.printStackTrace();
			}
			
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("bad-word-add"))
			.replace("%word%", word));
			
		}else 
		{
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("bad-word-already-added"))
					.replace("%word%", word));
		}
		
	}
	
	public static void rem(String word, CommandSender sender)
	{
		List<String> list = FileManager.getData().getStringList("bad-words");
		if (list.contains(word.toLowerCase()))
		{
			list.remove(word.toLowerCase());
			FileManager.getData().set("bad-words", list);
			
			try 
			{
				FileManager.getData().save(dataFile);
			} catch (IOException e) 
			{
				e.printStackTrace();
			}
			
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("bad-word-remove"))
			.replace("%word%", word));
			
		}else 
		{
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("bad-word-is-not-added"))
					.replace("%word%", word));
		}
	}

	/**
	 * True where the message holds a blocked word, in any case.
	 */
	public static boolean isBlocked(String message)
	{
		String lower = message.toLowerCase();
		for (String word : FileManager.getData().getStringList("bad-words"))
		{
			// This is a plain substring test: a stored word also matches inside longer words, and
			// entries with capitals never match the lowercased text.
			if (lower.contains(word))
			{
				return true;
			}
		}
		return false;
	}
}
