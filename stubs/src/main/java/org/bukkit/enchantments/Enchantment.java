// Stand-in for the Spigot API's Enchantment (a class of constants there).
package org.bukkit.enchantments;

public enum Enchantment {
    DURABILITY
}
