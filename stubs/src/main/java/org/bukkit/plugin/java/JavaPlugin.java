// Stand-in for the Spigot API: the base of a plug-in's main class. JavaPluginLoader fills it in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    Server server;
    File dataFolder;
    final Map<String, PluginCommand> commands = new HashMap<>();

    public final File getDataFolder() {
        return dataFolder;
    }

    public final Server getServer() {
        return server;
    }

    /**
     * Null for a command that plugin.yml doesn't declare.
     */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }
}
