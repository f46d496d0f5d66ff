/*
 * Mutable holder for one achievement, read and written by Gson as an element of the achievements
 * file. Every field uses a wrapper type, so a key missing from the JSON comes back as null rather
 * than 0 or false. Unboxing getId() then throws a NullPointerException, as in
 * AchievementController's comparison with an int id.
 */
package net.alvodex.elytraachievementsspigot.achievements.model;

public class AchievementModel {

    private Integer id;
    private String name;
    private Boolean activated;
    private String description;
    private String rewardMessage;
    private Boolean commandUse;
    private String command;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getActivated() {
        return activated;
    }

    public String getDescription() {
        return description;
    }

    public String getRewardMessage() {
        return rewardMessage;
    }

    public Boolean getCommandUse() {
        return commandUse;
    }

    public String getCommand() {
        return command;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setActivated(Boolean activated) {
        this.activated = activated;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRewardMessage(String rewardMessage) {
        this.rewardMessage = rewardMessage;
    }

    public void setCommandUse(Boolean commandUse) {
        this.commandUse = commandUse;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    /**
     * Sets all seven fields at once, with arguments in field order.
     */
    public AchievementModel(Integer id, String name, Boolean activated, String description, String rewardMessage, Boolean commandUse, String command) {
        this.id = id;
        this.name = name;
        this.activated = activated;
        this.description = description;
        this.rewardMessage = rewardMessage;
        this.commandUse = commandUse;
        this.command = command;
    }

    /**
     * AchievementRegistry uses this constructor before filling fields through setters. Gson also
     * uses a no-argument constructor when a class has one.
     */
    public AchievementModel() {
    }
}
