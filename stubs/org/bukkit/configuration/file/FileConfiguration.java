// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		if (file.exists())
			copy(new Yaml().load(new String(Files.readAllBytes(file.toPath()))), values);
		try (InputStream in = defaults) {
			copy(new Yaml().load(in), this.defaults);
		}
	}

	private static Object get(Map<String, Object> map, String path) {
		Object value = map;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	private Object get(String path) {
		Object value = get(values, path);
		return value != null ? value : get(defaults, path);
	}

	/**
	 * A path missing from both the file and the defaults throws NullPointerException here, unlike
	 * Bukkit, which gives false (and 0 from getInt).
	 */
	public boolean getBoolean(String path) {
		return (Boolean) get(path);
	}

	public int getInt(String path) {
		return (Integer) get(path);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	@SuppressWarnings("unchecked")
	private static void copy(Map<String, Object> from, Map<String, Object> to) {
		if (from != null)
			for (Map.Entry<String, Object> entry : from.entrySet()) {
				Object value = to.get(entry.getKey());
				if (value == null)
					to.put(entry.getKey(), entry.getValue());
				else if (value instanceof Map && entry.getValue() instanceof Map)
					copy((Map<String, Object>) entry.getValue(), (Map<String, Object>) value);
			}
	}

	public void save(File file) throws IOException {
		if (copyDefaults)
			copy(defaults, values);
		file.getParentFile().mkdirs();
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(file.toPath(), new Yaml(dumper).dump(values).getBytes());
	}
}
