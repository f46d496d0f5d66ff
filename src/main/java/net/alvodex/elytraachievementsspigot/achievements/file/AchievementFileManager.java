/*
 * Binds the generic JsonManager to the AchievementsFile type at a given path. getDefaults supplies
 * a file with an empty achievement list.
 */
package net.alvodex.elytraachievementsspigot.achievements.file;

import com.google.gson.Gson;

import java.nio.file.Path;
import java.util.ArrayList;

import net.alvodex.elytraachievementsspigot.files.JsonManager;

public class AchievementFileManager extends JsonManager<AchievementsFile> {

    public AchievementFileManager(Path configFile, Gson gson) {
        super(configFile, gson, AchievementsFile.class);
    }

    @Override
    protected AchievementsFile getDefaults() {
        // The list is empty, not null, so the controller's stream lookups and add work on a fresh
        // file.
        return new AchievementsFile(new ArrayList<>());
    }
}
