// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.Bukkit
import org.bukkit.configuration.file.YamlConfiguration

abstract class JavaPlugin
{
	lateinit var dataFolder: File
	lateinit var config: YamlConfiguration
		private set

	abstract fun onEnable()

	fun getServer() = Bukkit.server

	fun getCommand(name: String) = getServer().getPluginCommand(name)

	fun reloadConfig()
	{
		config = YamlConfiguration.loadConfiguration(File(dataFolder, "config.yml"))
	}

	fun saveResource(name: String, replace: Boolean)
	{
		val file = File(dataFolder, name)
		dataFolder.mkdirs()
		// An existing file is skipped silently here, while Bukkit logs a warning.
		if (replace || !file.exists())
		{
			javaClass.getResourceAsStream("/$name")!!.use { file.outputStream().use(it::copyTo) }
		}
	}
}
