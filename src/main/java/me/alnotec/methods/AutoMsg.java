/*
 * Broadcasts the configured auto-messages in turn, each framed by a separator line above and
 * below, on a repeating sync task that autoMsg starts when auto-messages.enable is true.
 */
package me.alnotec.methods;

import me.alnotec.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class AutoMsg 
{
	private static int i = 0;
	
	public static void autoMsg()
	{
		// The interval is in seconds and Bukkit runs 20 ticks per second, so an interval of 60
		// gives a period of 1200 ticks.
		int time = Main.getInst().getConfig().getInt("auto-messages.interval") * 20;
		if (Main.getInst().getConfig().getBoolean("auto-messages.enable"))
		{
			Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Main.getInst(), new Runnable() 
			{
			@Override
			public void run()
				{
					int size = Main.getInst().getConfig().getConfigurationSection("auto-messages.messages").getKeys(false).size();
					// The shared index advances before use and wraps at the key count, so with
					// three keys the order is 1, 2, 0, 1; keys must be named 0 to size-1, and a
					// missing number skips that round.
					i = i + 1;
					if (i >= size) 
					{
						i = 0;
					}
					
					if (Main.getInst().getConfig().isSet("auto-messages.messages." + i))
					{
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.getInst().getConfig().getString("auto-messages.separator")));
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.getInst().getConfig().getString("auto-messages.messages." + i)));
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', Main.getInst().getConfig().getString("auto-messages.separator")));
					}
				}
			}, 0L, time);
		}
	}
}
