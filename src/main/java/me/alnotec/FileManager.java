/*
 * Keeps the plugin's language file and database file in static fields, so every class reads the
 * same copies. reload rereads them together with the main config, and the getters return null
 * until reload has run once.
 */
package me.alnotec;

import java.io.File;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager
{
	private static YamlConfiguration lang;
	private static YamlConfiguration data;

	public static void reload(CommandSender sender)
	{
		Main.getInst().reloadConfig();
		lang = YamlConfiguration.loadConfiguration(new File(Main.getInst().getDataFolder(), "lang.yml"));
		data = YamlConfiguration.loadConfiguration(new File(Main.getInst().getDataFolder(), "database.yml"));
	}

	public static YamlConfiguration getLang()
	{
		return lang;
	}

	public static YamlConfiguration getData()
	{
		return data;
	}
}
