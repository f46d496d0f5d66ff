/*
 * Gson model of the achievements JSON file, holding one list of achievement models. The list is
 * either read from the file or passed in when the file is built in code.
 */
package net.alvodex.elytraachievementsspigot.achievements.file;

import java.util.ArrayList;

import net.alvodex.elytraachievementsspigot.achievements.model.AchievementModel;
import net.alvodex.elytraachievementsspigot.files.JsonModel;

public class AchievementsFile extends JsonModel {

    private ArrayList<AchievementModel> achievements;

    public ArrayList<AchievementModel> getAchievements() {
        return achievements;
    }

    public AchievementsFile(ArrayList<AchievementModel> achievements) {
        this.achievements = achievements;
    }

    /**
     * Kept empty so Gson can create the object. The list stays null until Gson fills it from the
     * file.
     */
    public AchievementsFile() {
    }
}
