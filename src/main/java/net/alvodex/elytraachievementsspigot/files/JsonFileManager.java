/*
 * Creates the plugin data folder and the three JSON-backed managers for achievements, player
 * achievements and messages. Each manager gets a path from FileUtils.getPathByName under that
 * folder, plus the shared pretty-printing Gson. The plugin builds this once in init, and the
 * controllers then take their loaded models from these managers' get. Because the managers are
 * final and set only here, callers always see the same three instances.
 */
package net.alvodex.elytraachievementsspigot.files;

import java.nio.file.Path;
import java.nio.file.Paths;

import net.alvodex.elytraachievementsspigot.ElytraAchievementsSpigot;
import net.alvodex.elytraachievementsspigot.achievements.file.AchievementFileManager;
import net.alvodex.elytraachievementsspigot.files.messages.MessagesFileManager;
import net.alvodex.elytraachievementsspigot.player.file.PlayerAchievementsFileManager;

public class JsonFileManager {

    private final Path path;

    private final AchievementFileManager achievementFileManager;
    private final PlayerAchievementsFileManager playerAchievementsFileManager;
    private final MessagesFileManager messagesFileManager;

    public JsonFileManager(final String pluginPath) {
        path = Paths.get(pluginPath);
        // Runs before the managers are built so that their files have a folder to live in.
        FileUtils.createPath(path);

        achievementFileManager = new AchievementFileManager(FileUtils.getPathByName(path, "achievements"), ElytraAchievementsSpigot.GSON);
        playerAchievementsFileManager = new PlayerAchievementsFileManager(FileUtils.getPathByName(path, "player_achievements"), ElytraAchievementsSpigot.GSON);
        messagesFileManager = new MessagesFileManager(FileUtils.getPathByName(path, "messages"), ElytraAchievementsSpigot.GSON);
    }

    public Path getPath() {
        return path;
    }

    public AchievementFileManager getAchievementFileManager() {
        return achievementFileManager;
    }

    public PlayerAchievementsFileManager getPlayerAchievementsFileManager() {
        return playerAchievementsFileManager;
    }

    public MessagesFileManager getMessagesFileManager() {
        return messagesFileManager;
    }
}
