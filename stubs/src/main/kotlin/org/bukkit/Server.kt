// Stand-in for a Bukkit server: a console that runs one plugin jar.
package org.bukkit

import java.io.File
import java.io.PrintStream
import java.net.URLClassLoader
import org.bukkit.command.*
import org.bukkit.entity.Player
import org.bukkit.event.*
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.event.player.AsyncPlayerChatEvent
import org.bukkit.plugin.java.JavaPlugin
import org.bukkit.scheduler.BukkitScheduler
import org.yaml.snakeyaml.Yaml

class Server
{
	val consoleSender = CommandSender("console")
	val scheduler = BukkitScheduler()
	private val players = LinkedHashMap<String, Player>()
	private val commands = HashMap<String, Command>()
	private val listeners = ArrayList<Listener>()

	fun start(jar: File)
	{
		Bukkit.server = this
		consoleSender.isOp = true
		val loader = URLClassLoader(arrayOf(jar.toURI().toURL()), javaClass.classLoader)
		val description = Yaml().load<Map<String, Any>>(loader.findResource("plugin.yml").openStream())
		val plugin = loader.loadClass(description["main"] as String).getDeclaredConstructor().newInstance() as JavaPlugin
		plugin.dataFolder = File("plugins", description["name"] as String)
		plugin.onEnable()
	}

	fun handle(line: String)
	{
		val parts = if (line.startsWith("/")) listOf(line) else line.split(": ", limit = 2)
		val sender = if (parts.size == 1) consoleSender else players.getOrPut(parts[0]) { Player(parts[0]) }
		val text = parts.last()
		val words = text.split(Regex(" +"))
		val args = words.drop(1).toTypedArray()
		if (text.startsWith("/"))
		{
			val name = words[0].substring(1).lowercase()
			if (name == "op" && args.size == 1 && sender == consoleSender)
			{
				players.getOrPut(args[0]) { Player(args[0]) }.isOp = true
			}
			// An unknown command is ignored silently here, while Bukkit tells the sender it is
			// unknown.
			commands[name]?.execute(sender, name, args)
		}
		else if (sender is Player && words[0] == "click" && sender.openInventory != null)
		{
			fire(InventoryClickEvent(sender, args[0].toInt()))
		}
		else if (sender is Player)
		{
			val event = AsyncPlayerChatEvent(sender, text)
			fire(event)
			if (!event.isCancelled)
			{
				broadcastMessage("<${sender.name}> ${event.message}")
			}
		}
	}

	private fun fire(event: Any)
	{
		for (listener in listeners)
		{
			for (method in listener.javaClass.methods)
			{
				if (method.isAnnotationPresent(EventHandler::class.java) && method.parameterTypes[0].isInstance(event))
				{
					// Handlers run in registration order, and priority and ignoreCancelled are not
					// considered, unlike Bukkit.
					method.invoke(listener, event)
				}
			}
		}
	}

	fun broadcastMessage(message: String)
	{
		consoleSender.sendMessage(message)
		players.values.forEach { it.sendMessage(message) }
	}

	// A name missing from plugin.yml still gets a command here, while Bukkit's getCommand returns
	// null for it.
	fun getPluginCommand(name: String) = commands.getOrPut(name) { Command(name) }

	fun getPluginManager() = this

	fun registerEvents(listener: Listener, plugin: JavaPlugin)
	{
		listeners.add(listener)
	}

	companion object
	{
		@JvmStatic
		fun main(args: Array<String>)
		{
			System.setOut(PrintStream(System.out, true, "UTF-8"))
			val server = Server()
			server.start(File(args[0]))
			System.`in`.bufferedReader().forEachLine(server::handle)
			server.scheduler.shutdown()
		}
	}
}
