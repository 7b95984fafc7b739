// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin
{
	private File dataFolder;
	private YamlConfiguration config;

	public final void init(File dataFolder)
	{
		this.dataFolder = dataFolder;
	}

	public abstract void onEnable();

	public File getDataFolder()
	{
		return dataFolder;
	}

	public Server getServer()
	{
		return Bukkit.getServer();
	}

	public Command getCommand(String name)
	{
		return getServer().getPluginCommand(name);
	}

	public YamlConfiguration getConfig()
	{
		return config;
	}

	public void reloadConfig()
	{
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveResource(String name, boolean replace)
	{
		File file = new File(dataFolder, name);
		dataFolder.mkdirs();
		try
		{
			if (replace || !file.exists())
			{
				Files.copy(getClass().getResourceAsStream("/" + name), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
