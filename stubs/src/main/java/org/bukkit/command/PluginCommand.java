// Stand-in for the Spigot API: a command that plugin.yml declares, handed to its executor.
package org.bukkit.command;

public class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name, String usageMessage) {
        super(name, usageMessage);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /**
     * An executor that returns false gets the usage line sent to the sender.
     */
    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        if (executor.onCommand(sender, this, commandLabel, args)) {
            return true;
        }
        if (!getUsage().isEmpty()) {
            sender.sendMessage(getUsage().replace("<command>", commandLabel));
        }
        return false;
    }
}
