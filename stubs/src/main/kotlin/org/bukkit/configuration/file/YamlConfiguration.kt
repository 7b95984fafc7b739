// Stand-in for Bukkit's YamlConfiguration, through SnakeYAML.
package org.bukkit.configuration.file

import java.io.File
import java.io.IOException
import org.yaml.snakeyaml.Yaml

class YamlConfiguration private constructor(private val map: MutableMap<Any?, Any?>)
{
	// Keys match as text, so a path names YAML's number keys such as 0 too.
	private fun get(path: String) = path.split(".").fold<String, Any?>(map) { value, key -> (value as? Map<*, *>)?.entries?.find { it.key.toString() == key }?.value }

	fun isSet(path: String) = get(path) != null

	fun getString(path: String) = get(path)?.toString()

	fun getBoolean(path: String) = get(path) == true

	fun getInt(path: String) = (get(path) as? Number)?.toInt() ?: 0

	fun getStringList(path: String) = (get(path) as? List<*> ?: listOf<Any>()).map { it.toString() }.toMutableList()

	/**
	 * A missing section throws here, while Bukkit returns null.
	 */
	fun getConfigurationSection(path: String) = YamlConfiguration(get(path) as MutableMap<Any?, Any?>)

	fun getKeys(deep: Boolean) = map.keys.map { it.toString() }.toSet()

	fun set(path: String, value: Any?)
	{
		// A dotted path is stored as one top-level key here, while Bukkit creates nested sections.
		map[path] = value
	}

	@Throws(IOException::class)
	fun save(file: File) = file.writer().use { Yaml().dump(map, it) }

	companion object
	{
		@JvmStatic
		fun loadConfiguration(file: File) = YamlConfiguration(if (file.exists()) file.reader().use { Yaml().load<MutableMap<Any?, Any?>>(it) } ?: LinkedHashMap() else LinkedHashMap())
	}
}
