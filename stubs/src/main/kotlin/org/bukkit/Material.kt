// Stand-in for Bukkit's Material.
package org.bukkit

enum class Material
{
	PAPER
}
