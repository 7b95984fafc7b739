// Stand-in for Bukkit's CommandExecutor.
package org.bukkit.command

interface CommandExecutor
{
	fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}
