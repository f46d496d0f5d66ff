/*
 * Holds a map from string keys to string lists for JSON handling through JsonModel; the setter and
 * the one-argument constructor keep the given map itself, not a copy.
 */
package net.alvodex.elytraachievementsspigot.player.file;

import java.util.ArrayList;
import java.util.HashMap;

import net.alvodex.elytraachievementsspigot.files.JsonModel;

public class PlayerAchievementsFile extends JsonModel {

    /**
     * Stays null when the no-argument constructor is used, until the setter assigns a map.
     */
    private HashMap<String, ArrayList<String>> playerAchievements;

    public HashMap<String, ArrayList<String>> getPlayerAchievements() {
        return playerAchievements;
    }

    public void setPlayerAchievements(HashMap<String, ArrayList<String>> playerAchievements) {
        this.playerAchievements = playerAchievements;
    }

    public PlayerAchievementsFile(HashMap<String, ArrayList<String>> playerAchievements) {
        this.playerAchievements = playerAchievements;
    }

    public PlayerAchievementsFile() {
    }


}
