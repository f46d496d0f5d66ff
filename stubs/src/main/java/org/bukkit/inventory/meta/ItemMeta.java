// Stand-in for the Spigot API's ItemMeta (an interface there): name, lore, enchantments, flags.
package org.bukkit.inventory.meta;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta implements Serializable {

    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new HashMap<>();
    private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private boolean unbreakable;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    /**
     * A copy, or null when there is no lore.
     */
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        // The ignoreLevelRestriction flag is ignored and any level is stored, whereas Spigot
        // refuses a level outside the enchantment's range unless that flag is true, and returns
        // false then.
        return !Objects.equals(enchants.put(ench, level), level);
    }

    public void addItemFlags(ItemFlag... itemFlags) {
        flags.addAll(Arrays.asList(itemFlags));
    }

    public void setUnbreakable(boolean unbreakable) {
        this.unbreakable = unbreakable;
    }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.setLore(lore);
        copy.enchants.putAll(enchants);
        copy.flags.addAll(flags);
        copy.unbreakable = unbreakable;
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemMeta)) {
            return false;
        }
        ItemMeta other = (ItemMeta) obj;
        return Objects.equals(displayName, other.displayName) && Objects.equals(lore, other.lore)
                && enchants.equals(other.enchants) && flags.equals(other.flags) && unbreakable == other.unbreakable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore, enchants, flags, unbreakable);
    }
}
