/*
 * Tracks which achievements each player has unlocked, in a map keyed by the player's UUID string
 * inside a PlayerAchievementsFile. setAchievement first checks that the achievement exists and is
 * not already owned. It then appends the name to the player's list, runs the achievement's command
 * from the console if enabled, and sends the player a three-part message. Last, it stores the file
 * through the file manager.
 */
package net.alvodex.elytraachievementsspigot.player;

import java.util.ArrayList;
import java.util.HashMap;

import net.alvodex.elytraachievementsspigot.ElytraAchievementsSpigot;
import net.alvodex.elytraachievementsspigot.achievements.model.AchievementModel;
import net.alvodex.elytraachievementsspigot.player.file.PlayerAchievementsFile;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerController {

    private final PlayerAchievementsFile file;

    public PlayerController(PlayerAchievementsFile file) {
        this.file = file;
    }

    public boolean hasAchievement(Player player, String name) {
        if (getAchievements(player) == null) {
            return false;
        }
        // Names are compared ignoring case, so an unlock stored in one casing counts as owned
        // under any other casing.
        return getAchievements(player).stream().anyMatch(achievement -> achievement.equalsIgnoreCase(name));
    }

    /**
     * An id with no matching achievement does nothing; otherwise the id is resolved to a name and
     * handed to the name-based overload.
     */
    public void setAchievement(Player player, int id) {
        if (ElytraAchievementsSpigot.getInstance().getAchievementController().getAchievement(id) == null) {
            return;
        }
        String name = ElytraAchievementsSpigot.getInstance().getAchievementController().getAchievement(id).getName();
        setAchievement(player, name);
    }

    public void setAchievement(Player player, String name) {
        if (!ElytraAchievementsSpigot.getInstance().getAchievementController().isExist(name)) {
            return;
        }
        if (hasAchievement(player, name)) {
            return;
        }

        // Changes go into the map obtained from file, and file itself is what gets stored at the
        // end.
        HashMap<String, ArrayList<String>> playerAchievements = file.getPlayerAchievements();

        // The player has no achievements yet
        if (!playerAchievements.containsKey(player.getUniqueId().toString())) {
            ArrayList<String> list = new ArrayList<>();
            list.add(name);
            playerAchievements.put(player.getUniqueId().toString(), list);
        } else {
            ArrayList<String> list = playerAchievements.get(player.getUniqueId().toString());
            list.add(name);
            playerAchievements.replace(player.getUniqueId().toString(), list);
        }

        AchievementModel achievement = ElytraAchievementsSpigot.getInstance().getAchievementController().getAchievement(name);
        // The command runs as the console only when the achievement's command flag is set.
        if (achievement.getCommandUse()) {
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), achievement.getCommand());
        }

        informPlayer(player, achievement);

        // Storing happens last, after the command and the message, and only when a new achievement
        // was added.
        ElytraAchievementsSpigot.getInstance().getJsonFileManager().getPlayerAchievementsFileManager().set(file);
    }

    private void informPlayer(Player player, AchievementModel achievement) {
        player.sendMessage(new String[]{
                ElytraAchievementsSpigot.getInstance().getMessage("achievement_reward_header"),
                ElytraAchievementsSpigot.getInstance().getMessage("achievement_reward_info")
                        .replace("%ACHIEVEMENT_MESSAGE%", achievement.getRewardMessage()),
                ElytraAchievementsSpigot.getInstance().getMessage("achievement_reward_footer")
        });
    }

    /**
     * Returns null when the player has no entry yet; the callers shown check for null before using
     * the list.
     */
    public ArrayList<String> getAchievements(Player player) {
        return file.getPlayerAchievements().get(player.getUniqueId().toString());
    }
}
