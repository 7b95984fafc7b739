// Stand-in for Bukkit's CommandSender; an operator has every permission.
package org.bukkit.command

open class CommandSender(val name: String)
{
	var isOp = false

	fun hasPermission(permission: String) = isOp

	fun sendMessage(message: String) = println("[$name] $message")
}
