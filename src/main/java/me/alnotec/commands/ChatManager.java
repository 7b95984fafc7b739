/*
 * Handles the chatmanager command by picking a subcommand first by argument count and then by its
 * text, compared without regard to case. One argument selects reload, clear, pclear, on or off;
 * two select words list; three select words add or words remove with the word third; any other
 * count prints each line of help-message. Each subcommand checks its own alnotec permission node
 * first, replying no-permission otherwise, and unknown text replies wrong-use. Replies are
 * language strings from FileManager.getLang() with & colour codes translated, while the work
 * itself is handed to FileManager, ChatClear, ChatToggle and BlockedWords.
 */
package me.alnotec.commands;

import me.alnotec.FileManager;
import me.alnotec.methods.BlockedWords;
import me.alnotec.methods.ChatClear;
import me.alnotec.methods.ChatToggle;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.libs.org.apache.commons.lang3.StringUtils;

public class ChatManager implements CommandExecutor
{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// The name check means that if this executor is registered for another command, nothing
		// happens and the method goes straight to the return.
		if (cmd.getName().equalsIgnoreCase("chatmanager")) 
		{
			if (args.length == 1) 
			{
				if (args[0].equalsIgnoreCase("reload")) 
				{
					if (sender.hasPermission("alnotec.reload")) 
					{
						// The confirmation is looked up only after FileManager.reload returns, so
						// it comes from whatever language data is loaded by then.
						FileManager.reload(sender);
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("reload")));
					} else 
					{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("no-permission")));
					}
				} else if (args[0].equalsIgnoreCase("clear")) 
				{
					if (sender.hasPermission("alnotec.clear")) 
					{
						ChatClear.chatClear(sender);
					} else 
					{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("no-permission")));
					}
				} else if (args[0].equalsIgnoreCase("pclear")) 
				{
					if (sender.hasPermission("alnotec.pclear")) 
					{
						ChatClear.personalChatClear(sender);
					} else 
					{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("no-permission")));
					}
				} else if (args[0].equalsIgnoreCase("on")) 
				{
					if (sender.hasPermission("alnotec.on")) 
					{
						// A false result from chatOn leads to the broadcast to all players; a true
						// one sends chat-already-on to the sender alone.
						if (!ChatToggle.chatOn()) 
						{
							// %player% is replaced after colour translation, so & codes inside the
							// sender's name stay literal.
							Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("chat-on"))
									.replaceAll("%player%", sender.getName()));
						} else 
						{
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("chat-already-on")));
						}
					} else 
					{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("no-permission")));
					}
				} else if (args[0].equalsIgnoreCase("off")) 
				{
					if (sender.hasPermission("alnotec.off")) 
					{
						// Mirrors the on branch: false from chatOff broadcasts chat-off, and true
						// tells only the sender that chat is already off.
						if (!ChatToggle.chatOff()) 
						{
							Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("chat-off"))
									.replaceAll("%player%", sender.getName()));
						} else 
						{
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("chat-already-off")));
						}
					} else 
					{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("no-permission")));
					}
				} else 
				{
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("wrong-use")));
				}
			} else if (args.length == 2)
			{
				if (args[0].equalsIgnoreCase("words"))
				{
					if (args[1].equalsIgnoreCase("list"))
					{
						if (sender.hasPermission("alnotec.words.list")) 
						{
							// An empty list gets its own message instead of a blank %list%;
							// otherwise the entries are joined with a comma and a space, so [foo,
							// bar] becomes "foo, bar".
							if (FileManager.getData().getStringList("bad-words").size() > 0)
							{
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("bad-word-list"))
									.replace("%list%", StringUtils.join(FileManager.getData().getStringList("bad-words"), ", ")));
							}else
							{
								sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("bad-word-list-empty")));
							}
							
						} else 
						{
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("no-permission")));
						}
					} else 
					{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("wrong-use")));
					}
				} else 
				{
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("wrong-use")));
				}
			} else if (args.length == 3)
			{
				if (args[0].equalsIgnoreCase("words"))
				{
					if (args[1].equalsIgnoreCase("add"))
					{
						if (sender.hasPermission("alnotec.words.add")) 
						{
							// The word is passed as typed; BlockedWords lowercases it, saves the
							// data file and sends the reply itself.
							BlockedWords.add(args[2], sender);
						} else 
						{
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("no-permission")));
						}
					} else if (args[1].equalsIgnoreCase("remove"))
					{
						if (sender.hasPermission("alnotec.words.remove")) 
						{
							BlockedWords.rem(args[2], sender);
						} else 
						{
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("no-permission")));
						}
					} else 
					{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("wrong-use")));
					}
				}else 
				{
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("wrong-use")));
				}
				
			} else 
			{
				// Reached for zero arguments or for more than three, e.g. /chatmanager words add
				// foo bar has four arguments and shows the help rather than wrong-use.
				for (String s : FileManager.getLang().getStringList("help-message")) 
				{
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
				}
			}
		}
		return false;
	}
}
