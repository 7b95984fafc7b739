// Stand-in for Bukkit's ChatColor: the sixteen colours and code translation.
package org.bukkit

enum class ChatColor
{
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE;

	override fun toString() = "\u00a7" + ordinal.toString(16)

	companion object
	{
		@JvmStatic
		fun translateAlternateColorCodes(code: Char, text: String) = text.replace(Regex("$code([0-9a-fk-orA-FK-OR])"), "\u00a7$1")
	}
}
