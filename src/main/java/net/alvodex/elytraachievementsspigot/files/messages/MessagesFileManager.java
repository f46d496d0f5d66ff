/*
 * Provides the message texts for a JSON-backed file. The constructor hands the superclass the file
 * path, the Gson instance and the MessagesFile type, and getDefaults builds a fresh map of message
 * keys to colour-coded strings, wrapped in a MessagesFile.
 */
package net.alvodex.elytraachievementsspigot.files.messages;

import com.google.gson.Gson;

import java.nio.file.Path;
import java.util.HashMap;

import net.alvodex.elytraachievementsspigot.files.JsonManager;

public class MessagesFileManager extends JsonManager<MessagesFile> {

    public MessagesFileManager(Path configFile, Gson gson) {
        super(configFile, gson, MessagesFile.class);
    }

    @Override
    protected MessagesFile getDefaults() {
        HashMap<String, String> messages = new HashMap<>();

        messages.put("achievement_reward_header", "§8§m-------------§8▏ §9Achievement §8▏§8§m-------------");
        // %ACHIEVEMENT_MESSAGE% is replaced with an achievement's reward message when a player is
        // told about an unlock, and the inventories replace %COUNT% in the count text the same
        // way.
        messages.put("achievement_reward_info", "\n§8» %ACHIEVEMENT_MESSAGE%");
        messages.put("achievement_reward_footer", "\n§8§m-------------§8▏ §9Achievement §8▏§8§m-------------");

        messages.put("achievement_inventory_title", "§8» §6Achievements §8- §6Collected");
        messages.put("admin_control_inventory_title", "§8» §6Admin §8- §6Achievements");
        messages.put("achievement_inventory_item_count", "§8» §6Achievements §8- §8(§6%COUNT%§8)");

        messages.put("inventory_item_backwords", "§8» §6Backward");
        messages.put("inventory_item_forwords", "§8» §6Forward");

        return new MessagesFile(messages);
    }


}
