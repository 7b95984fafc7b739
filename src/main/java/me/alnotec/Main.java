/*
 * Starts the plugin. On enable it keeps the instance for static access, copies the default config
 * and language files into the data folder without overwriting edited ones, and loads all files. It
 * then wires the two commands and two listeners and starts the automatic messages.
 */
package me.alnotec;

import me.alnotec.commands.ChatManager;
import me.alnotec.commands.MessageColor;
import me.alnotec.listeners.ChatListener;
import me.alnotec.listeners.MessageGui;
import me.alnotec.methods.AutoMsg;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	private static Main inst;

	public void onEnable()
	{
		// This must be set first, since FileManager.reload and later callers reach the plugin only
		// through getInst.
		inst = this;
		saveResource("config.yml", false);
		saveResource("lang.yml", false);
		// This has to follow both saveResource calls, so that a first start reads the freshly
		// copied defaults.
		FileManager.reload(getServer().getConsoleSender());
		getCommand("chatmanager").setExecutor(new ChatManager());
		getCommand("messagecolor").setExecutor(new MessageColor());
		getServer().getPluginManager().registerEvents(new ChatListener(), this);
		getServer().getPluginManager().registerEvents(new MessageGui(), this);
		AutoMsg.autoMsg();
	}

	public static Main getInst()
	{
		return inst;
	}
}
