/*
 * Handles the plug-in's command for players. With no arguments it opens the sender's own
 * achievements menu. With the single argument admin (any case) and the admin permission, it opens
 * the shared admin menu; every other input gives false.
 */
package net.alvodex.elytraachievementsspigot.command;

import net.alvodex.elytraachievementsspigot.inventories.achievementinventory.AchievementsInventory;
import net.alvodex.elytraachievementsspigot.inventories.admincontrolinventory.AdminControlInventory;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /ac opens the player's collected achievements, /ac admin the admin menu. Anything else returns
 * false, so the server shows the usage line.
 */
public class AchievementCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The console gets false here, so it is sent the usage line instead of a menu.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player player = (Player) sender;
        if (args.length == 0) {
            AchievementsInventory.getInventory(player).open(player);
            return true;
        }
        // Without the permission, the admin argument falls through to false, so the player gets
        // the usage line rather than a refusal message.
        if (args.length == 1 && args[0].equalsIgnoreCase("admin") && player.hasPermission("elytraachievements.admin")) {
            AdminControlInventory.ADMIN_CONTROL_INVENTORY.open(player);
            return true;
        }
        return false;
    }
}
