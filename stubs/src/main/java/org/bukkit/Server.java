// Stand-in for a Bukkit server: a console that runs one plugin jar.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final CommandSender console = new CommandSender("console");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public static void main(String[] args) throws Exception
	{
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		Server server = new Server();
		server.start(new File(args[0]));
		for (String line; (line = in.readLine()) != null;)
		{
			server.handle(line);
		}
		server.scheduler.shutdown();
	}

	public void start(File jar) throws Exception
	{
		Bukkit.server = this;
		console.setOp(true);
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, String> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).newInstance();
		plugin.init(new File("plugins", description.get("name")));
		plugin.onEnable();
	}

	public void handle(String line) throws Exception
	{
		String[] parts = line.startsWith("/") ? new String[] {line} : line.split(": ", 2);
		CommandSender sender = parts.length == 1 ? console : players.computeIfAbsent(parts[0], Player::new);
		String text = parts[parts.length - 1];
		String[] words = text.split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (text.startsWith("/"))
		{
			String name = words[0].substring(1).toLowerCase();
			if (name.equals("op") && args.length == 1 && sender == console)
			{
				players.computeIfAbsent(args[0], Player::new).setOp(true);
			} else if (commands.containsKey(name))
			{
				commands.get(name).execute(sender, name, args);
			}
		} else if (sender != console && words[0].equals("click") && ((Player) sender).getOpenInventory() != null)
		{
			fire(new InventoryClickEvent((Player) sender, Integer.parseInt(args[0])));
		} else if (sender != console)
		{
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender, text);
			fire(event);
			if (!event.isCancelled())
			{
				broadcastMessage("<" + sender.getName() + "> " + event.getMessage());
			}
		}
	}

	private void fire(Object event) throws Exception
	{
		for (Listener listener : listeners)
		{
			for (Method method : listener.getClass().getMethods())
			{
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				{
					method.invoke(listener, event);
				}
			}
		}
	}

	public void broadcastMessage(String message)
	{
		console.sendMessage(message);
		for (Player player : players.values())
		{
			player.sendMessage(message);
		}
	}

	public CommandSender getConsoleSender()
	{
		return console;
	}

	public Command getPluginCommand(String name)
	{
		return commands.computeIfAbsent(name, Command::new);
	}

	public BukkitScheduler getScheduler()
	{
		return scheduler;
	}

	public Server getPluginManager()
	{
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}
}
