// Stand-in for the Spigot API.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ENCHANTS
}
