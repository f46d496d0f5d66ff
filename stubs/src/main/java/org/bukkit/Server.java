// Stand-in for the Spigot API's Server (an interface there): events, tasks, the console and the
// commands of the enabled plug-ins.
package org.bukkit;

import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final CommandSender console = new CommandSender() {
        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /**
     * The owner is ignored, unlike Spigot, which keeps it as the inventory's holder.
     */
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }

    /**
     * Runs a command that an enabled plug-in declares; any other one is answered as unknown.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        // Only commands of enabled plug-ins are found, unlike Spigot, which also has built-in
        // commands and another unknown-command text.
        String[] words = commandLine.trim().split(" +");
        for (Plugin plugin : pluginManager.getPlugins()) {
            PluginCommand command = ((JavaPlugin) plugin).getCommand(words[0]);
            if (command != null) {
                return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        sender.sendMessage("Unknown command: " + words[0]);
        return false;
    }
}
