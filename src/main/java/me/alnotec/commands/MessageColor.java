/*
 * Opens the colour GUI through MessageGui for the messagecolor command, but only when no arguments
 * are given, the sender has alnotec.message and colorgui.enable is true in the plugin config.
 */
package me.alnotec.commands;

import me.alnotec.FileManager;
import me.alnotec.Main;
import me.alnotec.listeners.MessageGui;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MessageColor implements CommandExecutor
{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if (cmd.getName().equalsIgnoreCase("messagecolor")) 
		{
			if (args.length == 0) 
			{
				if (sender.hasPermission("alnotec.message")) 
				{
					if (Main.getInst().getConfig().getBoolean("colorgui.enable")) 
					{
						// A sender that is not a player passes both checks but gets neither a GUI
						// nor a reply.
						if (sender instanceof Player)
						{
							MessageGui.openGui((Player) sender);
						}
					}else{
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("message-color-disabled")));
					}
				} else 
				{
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("no-permission")));
				}
			}else{
				// Any argument at all is refused with wrong-use.
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',FileManager.getLang().getString("wrong-use")));
			}
		}
		return false;
	}
}
