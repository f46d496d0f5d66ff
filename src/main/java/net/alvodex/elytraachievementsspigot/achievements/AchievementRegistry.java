/*
 * Seeds seven built-in achievements with ids 0 to 6 each time it is constructed. Each one is
 * filled through setters with a colored display name, a reward message, a placeholder description
 * and command, and command use and activation both switched on. It is then passed to the
 * controller's createAchievement. That method ignores names already present, so only defaults
 * missing from the saved file are added, and an owner's edits to an entry with the same name are
 * kept. The controller must already be reachable through ElytraAchievementsSpigot.getInstance()
 * when this runs.
 */
package net.alvodex.elytraachievementsspigot.achievements;

import net.alvodex.elytraachievementsspigot.ElytraAchievementsSpigot;
import net.alvodex.elytraachievementsspigot.achievements.model.AchievementModel;

public class AchievementRegistry {

    public AchievementRegistry() {
        initAchievements();
    }

    /**
     * Duplicates are detected only by name, never by id. If a saved entry with id 0 has a
     * different name, this default is still added, and getAchievement(int) then returns whichever
     * of the two comes first in the list.
     */
    private void initAchievements() {
        AchievementModel model = new AchievementModel();
        model.setId(0);
        // The name includes the formatting codes, and isExist compares the whole string ignoring
        // only letter case, so lookups by name must pass the same codes.
        model.setName("\u00a78\u00bb \u00a76FirstJoin");
        model.setRewardMessage("\u00a77You have entered the server for the \u00a7afirst \u00a77time.");
        // The three parts are stored together as one colon-joined string.
        model.setDescription("\u00a77First line:\u00a77Second line:\u00a77third line");
        model.setCommandUse(true);
        // The command text is stored exactly as given, without a leading slash.
        model.setCommand("Replace it with your command with out a /");
        model.setActivated(true);
        // Each successful call runs the file manager's set. On a first start with an empty file,
        // set therefore runs seven times.
        ElytraAchievementsSpigot.getInstance().getAchievementController().createAchievement(model);

        final AchievementModel model1 = new AchievementModel();
        model1.setId(1);
        model1.setName("\u00a78\u00bb \u00a76DropItem");
        model1.setRewardMessage("\u00a77You have dropped an item for the first time.");
        model1.setDescription("\u00a77First line:\u00a77Second line:\u00a77third line");
        model1.setCommandUse(true);
        model1.setCommand("Replace it with your command with out a /");
        model1.setActivated(true);
        ElytraAchievementsSpigot.getInstance().getAchievementController().createAchievement(model1);

        final AchievementModel model2 = new AchievementModel();
        model2.setId(2);
        model2.setName("\u00a78\u00bb \u00a76EggTrow");
        model2.setRewardMessage("\u00a77You threw an egg for the \u00a7afirst \u00a77time, be proud of yourself.");
        model2.setDescription("\u00a77First line:\u00a77Second line:\u00a77third line");
        model2.setCommandUse(true);
        model2.setCommand("Replace it with your command with out a /");
        model2.setActivated(true);
        ElytraAchievementsSpigot.getInstance().getAchievementController().createAchievement(model2);

        final AchievementModel model3 = new AchievementModel();
        model3.setId(3);
        model3.setName("\u00a78\u00bb \u00a76Fishing");
        model3.setRewardMessage("\u00a77You fished for the \u00a7afirst \u00a77time, be proud of yourself.");
        model3.setDescription("\u00a77First line:\u00a77Second line:\u00a77third line");
        model3.setCommandUse(true);
        model3.setCommand("Replace it with your command with out a /");
        model3.setActivated(true);
        ElytraAchievementsSpigot.getInstance().getAchievementController().createAchievement(model3);

        final AchievementModel model4 = new AchievementModel();
        model4.setId(4);
        model4.setName("\u00a78\u00bb \u00a76ItemDamage");
        model4.setRewardMessage("\u00a77You used your item for the \u00a7afirst \u00a77time, be proud of yourself.");
        model4.setDescription("\u00a77First line:\u00a77Second line:\u00a77third line");
        model4.setCommandUse(true);
        model4.setCommand("Replace it with your command with out a /");
        model4.setActivated(true);
        ElytraAchievementsSpigot.getInstance().getAchievementController().createAchievement(model4);

        final AchievementModel model5 = new AchievementModel();
        model5.setId(5);
        model5.setName("\u00a78\u00bb \u00a76PortalEnter");
        model5.setRewardMessage("\u00a77You visited the Nether for the \u00a7afirst \u00a77time.");
        model5.setDescription("\u00a77First line:\u00a77Second line:\u00a77third line");
        model5.setCommandUse(true);
        model5.setCommand("Replace it with your command with out a /");
        model5.setActivated(true);
        ElytraAchievementsSpigot.getInstance().getAchievementController().createAchievement(model5);

        final AchievementModel model6 = new AchievementModel();
        model6.setId(6);
        model6.setName("\u00a78\u00bb \u00a76BedEnter");
        model6.setRewardMessage("\u00a77You laid down for the \u00a7afirst \u00a77time.");
        model6.setDescription("\u00a77First line:\u00a77Second line:\u00a77third line");
        model6.setCommandUse(true);
        model6.setCommand("Replace it with your command with out a /");
        model6.setActivated(true);
        ElytraAchievementsSpigot.getInstance().getAchievementController().createAchievement(model6);
    }
}
