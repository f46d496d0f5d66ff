/*
 * Looks up and adds achievements in the AchievementsFile loaded at startup, matching names
 * case-insensitively and ids exactly. After each add it passes the same file object back to the
 * achievement file manager's set.
 */
package net.alvodex.elytraachievementsspigot.achievements;

import java.util.ArrayList;
import java.util.Objects;

import net.alvodex.elytraachievementsspigot.ElytraAchievementsSpigot;
import net.alvodex.elytraachievementsspigot.achievements.file.AchievementsFile;
import net.alvodex.elytraachievementsspigot.achievements.model.AchievementModel;

public class AchievementController {

    private final AchievementsFile file;

    public AchievementController(AchievementsFile file) {
        this.file = file;
    }

    public boolean isExist(final String name) {
        return Objects.requireNonNull(file).getAchievements().stream().anyMatch(model -> model.getName().equalsIgnoreCase(name));
    }

    public AchievementModel getAchievement(final String name) {
        // Returns the first match or null. Because createAchievement rejects names equal ignoring
        // case, "FirstJoin" and "firstjoin" count as the same achievement.
        return file.getAchievements().stream().filter(model -> model.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public AchievementModel getAchievement(final int id) {
        return file.getAchievements().stream().filter(model -> model.getId() == id).findFirst().orElse(null);
    }

    public void createAchievement(AchievementModel model) {
        // Returns silently when the name is already present, so seeding the defaults again on a
        // later start adds nothing.
        if (isExist(model.getName())) return;
        file.getAchievements().add(model);
        ElytraAchievementsSpigot.getInstance().getJsonFileManager().getAchievementFileManager().set(file);
    }

    public ArrayList<AchievementModel> getAchievements() {
        return file.getAchievements();
    }
}
