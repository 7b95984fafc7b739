// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player

import org.bukkit.entity.Player

class AsyncPlayerChatEvent(val player: Player, var message: String)
{
	var isCancelled = false
}
