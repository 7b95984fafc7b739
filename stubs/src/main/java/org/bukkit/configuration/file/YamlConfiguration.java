// Stand-in for Bukkit's YamlConfiguration, through SnakeYAML; paths name keys as text, such as '0'.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration
{
	private final Map<String, Object> map;

	private YamlConfiguration(Map<String, Object> map)
	{
		this.map = map == null ? new LinkedHashMap<>() : map;
	}

	public static YamlConfiguration loadConfiguration(File file)
	{
		try (InputStream in = new FileInputStream(file))
		{
			return new YamlConfiguration(new Yaml().load(in));
		} catch (IOException e)
		{
			return new YamlConfiguration(null);
		}
	}

	private Object get(String path)
	{
		Object value = map;
		for (String key : path.split("\\."))
		{
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public boolean isSet(String path)
	{
		return get(path) != null;
	}

	public String getString(String path)
	{
		return isSet(path) ? get(path).toString() : null;
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path)
	{
		return isSet(path) ? ((Number) get(path)).intValue() : 0;
	}

	public List<String> getStringList(String path)
	{
		List<String> list = new ArrayList<>();
		for (Object item : isSet(path) ? (List<?>) get(path) : Collections.emptyList())
		{
			list.add(item.toString());
		}
		return list;
	}

	public YamlConfiguration getConfigurationSection(String path)
	{
		return new YamlConfiguration((Map<String, Object>) get(path));
	}

	public Set<String> getKeys(boolean deep)
	{
		return map.keySet();
	}

	public void set(String path, Object value)
	{
		map.put(path, value);
	}

	public void save(File file) throws IOException
	{
		try (Writer out = Files.newBufferedWriter(file.toPath()))
		{
			new Yaml().dump(map, out);
		}
	}
}
