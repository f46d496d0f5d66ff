/*
 * Starts the plugin. On enable it stores itself in a static field, then builds the JSON file
 * managers, the achievement and player controllers, the built-in achievements and the inventory
 * manager. It then creates the reward listener, binds the "ac" command and prints a banner to the
 * console. Other classes reach these services through getInstance, which returns null until
 * onEnable has run. The order in init matters: the controllers take models already loaded by the
 * file managers, and AchievementRegistry calls getAchievementController on the instance while it
 * is being built.
 */
package net.alvodex.elytraachievementsspigot;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.alvodex.elytraachievementsspigot.achievements.AchievementController;
import net.alvodex.elytraachievementsspigot.achievements.AchievementRegistry;
import net.alvodex.elytraachievementsspigot.command.AchievementCommand;
import net.alvodex.elytraachievementsspigot.files.JsonFileManager;
import net.alvodex.elytraachievementsspigot.player.PlayerController;
import net.alvodex.elytraachievementsspigot.player.listener.PlayerRewardingListener;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.InventoryManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class ElytraAchievementsSpigot extends JavaPlugin {

    /**
     * Passed to all three file managers in JsonFileManager. Complex map key serialization writes
     * maps with non-string keys as key/value pair arrays instead of the key's toString, and pretty
     * printing keeps the files readable for hand edits.
     */
    public static final Gson GSON = new GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create();
    /**
     * Assigned at the start of onEnable and null before that.
     */
    private static ElytraAchievementsSpigot instance;

    private JsonFileManager jsonFileManager;
    private AchievementController achievementController;
    private PlayerController playerController;
    private AchievementRegistry achievementRegistry;
    private InventoryManager inventoryManager;

    @Override
    public void onEnable() {
        // Must be set before init, because AchievementRegistry reaches the controller through
        // getInstance during its constructor.
        instance = this;
        init();
        sendConsoleMessage();
    }

    @Override
    public void onDisable() {
    }

    /**
     * Goes through the messages file manager's get on each call, so it reflects whatever model
     * that manager holds at the time. It throws if called before init has built the manager.
     */
    public String getMessage(final String key) {
        return getJsonFileManager().getMessagesFileManager().get().getMessages().get(key);
    }

    private void init() {
        this.jsonFileManager = new JsonFileManager(getDataFolder().getPath());
        // The controller keeps this loaded AchievementsFile object and adds to its list directly.
        this.achievementController = new AchievementController(getJsonFileManager().getAchievementFileManager().get());
        this.playerController = new PlayerController(getJsonFileManager().getPlayerAchievementsFileManager().get());
        // Must come after the controller is assigned, since its constructor adds the default
        // achievements through getInstance().getAchievementController().
        this.achievementRegistry = new AchievementRegistry();
        this.inventoryManager = new InventoryManager(this);
        this.inventoryManager.init();
        initListeners();
        initCommands();
    }

    private void initListeners() {
        // The created listener is not kept in any field here.
        new PlayerRewardingListener(this);
    }

    private void initCommands() {
        // getCommand returns null when "ac" is not declared in the plugin descriptor, and this
        // line then throws a NullPointerException.
        this.getCommand("ac").setExecutor(new AchievementCommand());
    }

    private void sendConsoleMessage() {
        Bukkit.getConsoleSender().sendMessage(
                new String[]{
                        "\u00a78\u2554\u2502 \u00a77\u30fb \u00a76ElytraAchievementsSpigotPlugin \u00a7aenabled",
                        "\u00a78\u2560\u2502 \u00a77\u30fb \u00a76Developer: \u00a7eExampleDev \u00a78& \u00a7eSampleDev",
                        "\u00a78\u2560\u2502 \u00a77\u30fb \u00a76Twitter: \u00a7b@exampledev \u00a78& \u00a7b@sampledev",
                        "\u00a78\u255a\u2502 \u00a77\u30fb \u00a76Support: \u00a7ehttps://support.example"
                });
    }

    public static ElytraAchievementsSpigot getInstance() {
        return instance;
    }

    public JsonFileManager getJsonFileManager() {
        return jsonFileManager;
    }

    public AchievementController getAchievementController() {
        return achievementController;
    }

    public PlayerController getPlayerController() {
        return playerController;
    }

    public AchievementRegistry getAchievementRegistry() {
        return achievementRegistry;
    }

    public InventoryManager getInventoryManager() {
        return inventoryManager;
    }
}
