// Stand-in for the Spigot API: an item's type, amount, durability and meta.
package org.bukkit.inventory;

import java.io.Serializable;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack implements Serializable {

    private Material type;
    private int amount;
    private short durability;
    private MaterialData data;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount, stack.durability);
        this.data = stack.data;
        setItemMeta(stack.meta);
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public void setData(MaterialData data) {
        this.data = data;
    }

    /**
     * A copy: changes reach the stack only through setItemMeta.
     */
    public ItemMeta getItemMeta() {
        // Never null in this stub, even for air, whereas Spigot's getItemMeta gives null for air.
        return meta == null ? new ItemMeta() : meta.clone();
    }

    /**
     * Always returns true and accepts any meta, whereas Spigot returns false when the meta can't
     * apply to this item's type.
     */
    public boolean setItemMeta(ItemMeta itemMeta) {
        this.meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }

    @Override
    public ItemStack clone() {
        return new ItemStack(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ItemStack)) {
            return false;
        }
        ItemStack other = (ItemStack) obj;
        return type == other.type && amount == other.amount && durability == other.durability
                && Objects.equals(data, other.data) && getItemMeta().equals(other.getItemMeta());
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount, durability);
    }
}
