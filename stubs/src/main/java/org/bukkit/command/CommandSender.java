// Stand-in for the Spigot API: whoever runs a command; a message sent to one is printed with its
// receiver's name.
package org.bukkit.command;

public interface CommandSender {

    String getName();

    boolean hasPermission(String permission);

    default void sendMessage(String message) {
        System.out.println("[to " + getName() + "] " + message);
    }

    default void sendMessage(String[] messages) {
        for (String message : messages) {
            sendMessage(message);
        }
    }
}
