// Stand-in for the Spigot API: the materials that the plug-in names.
package org.bukkit;

public enum Material {
    PAINTING, PAPER, STAINED_GLASS_PANE, STONE_BUTTON
}
