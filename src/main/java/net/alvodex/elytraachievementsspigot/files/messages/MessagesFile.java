/*
 * Gson model of the messages JSON file, a map from message key to text. The empty constructor lets
 * Gson create it before filling the map.
 */
package net.alvodex.elytraachievementsspigot.files.messages;

import java.util.HashMap;

import net.alvodex.elytraachievementsspigot.files.JsonModel;

public class MessagesFile extends JsonModel {

    private HashMap<String, String> messages;

    public HashMap<String, String> getMessages() {
        return messages;
    }

    public MessagesFile(HashMap<String, String> messages) {
        this.messages = messages;
    }

    public MessagesFile() {
    }
}
