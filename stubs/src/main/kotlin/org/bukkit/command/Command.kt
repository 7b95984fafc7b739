// Stand-in for Bukkit's Command.
package org.bukkit.command

class Command(val name: String)
{
	lateinit var executor: CommandExecutor

	/**
	 * Unlike Bukkit, there is no permission check and no usage message when the executor returns
	 * false.
	 */
	fun execute(sender: CommandSender, label: String, args: Array<String>) = executor.onCommand(sender, this, label, args)
}
