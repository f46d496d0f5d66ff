/*
 * Binds PlayerAchievementsFile to the generic JsonManager by passing the path, the Gson instance
 * and the class token that the base class works with.
 */
package net.alvodex.elytraachievementsspigot.player.file;

import com.google.gson.Gson;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;

import net.alvodex.elytraachievementsspigot.files.JsonManager;

public class PlayerAchievementsFileManager extends JsonManager<PlayerAchievementsFile> {

    public PlayerAchievementsFileManager(Path configFile, Gson gson) {
        super(configFile, gson, PlayerAchievementsFile.class);
    }

    @Override
    protected PlayerAchievementsFile getDefaults() {
        // Supplies an empty map instead of the null map that the no-argument
        // PlayerAchievementsFile constructor leaves.
        return new PlayerAchievementsFile(new HashMap<String, ArrayList<String>>());
    }
}
