// Stand-in for the Spigot server's plug-in loader.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader {

    private JavaPluginLoader() {
    }

    /**
     * Reads plugin.yml through the class loader, constructs its main class and gives the plug-in
     * the data folder pluginsFolder/name and the commands that plugin.yml declares.
     */
    @SuppressWarnings("unchecked")
    public static JavaPlugin loadPlugin(Server server, ClassLoader loader, File pluginsFolder) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("No plugin.yml");
            }
            description = (Map<String, Object>) new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getConstructor().newInstance();
        plugin.server = server;
        plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Collections.emptyMap());
        commands.forEach((name, command) -> plugin.commands.put(name.toLowerCase(),
                new PluginCommand(name, command == null ? "" : String.valueOf(command.getOrDefault("usage", "")))));
        return plugin;
    }
}
