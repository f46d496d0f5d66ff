/*
 * Pairs a slot position with the item shown in that slot, as a plain mutable holder with getters,
 * setters and two constructors.
 */
package net.alvodex.elytraachievementsspigot.inventories;

import net.alvodex.elytraachievementsspigot.utils.smartinventory.content.SlotPos;

import org.bukkit.inventory.ItemStack;

public class InventoryContent {

    private SlotPos inventoryPosition;
    private ItemStack displayItem;

    public SlotPos getInventoryPosition() {
        return inventoryPosition;
    }

    public ItemStack getDisplayItem() {
        return displayItem;
    }

    public void setInventoryPosition(SlotPos inventoryPosition) {
        this.inventoryPosition = inventoryPosition;
    }

    public void setDisplayItem(ItemStack displayItem) {
        this.displayItem = displayItem;
    }

    public InventoryContent(SlotPos inventoryPosition, ItemStack displayItem) {
        this.inventoryPosition = inventoryPosition;
        this.displayItem = displayItem;
    }

    /**
     * Leaves both the position and the item null until the setters are called.
     */
    public InventoryContent() {
    }
}
