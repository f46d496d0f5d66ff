/*
 * Holds the items of one opened menu in a grid sized by its SmartInventory's rows and columns,
 * together with a Pagination starting at the page it was opened with. Providers set items directly
 * or through a SlotIterator. SmartInventory and the manager read them back by row and column.
 */
package net.alvodex.elytraachievementsspigot.utils.smartinventory.content;

import net.alvodex.elytraachievementsspigot.utils.smartinventory.ClickableItem;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.SmartInventory;

/**
 * The items of one opened menu, by row and column, and its pagination.
 */
public class InventoryContents {

    private final SmartInventory inventory;
    private final ClickableItem[][] items;
    private final Pagination pagination;

    public InventoryContents(SmartInventory inventory, int page) {
        this.inventory = inventory;
        // Every cell starts null, which shows as an empty slot and makes a click on it run
        // nothing.
        this.items = new ClickableItem[inventory.getRows()][inventory.getColumns()];
        this.pagination = new Pagination(page);
    }

    public SmartInventory getInventory() {
        return inventory;
    }

    public Pagination pagination() {
        return pagination;
    }

    /**
     * HORIZONTAL is the only type, so every iterator walks that way.
     */
    public SlotIterator newIterator(SlotIterator.Type type, int startRow, int startColumn) {
        return new SlotIterator(this, new SlotPos(startRow, startColumn));
    }

    public ClickableItem get(int row, int column) {
        // Indexes are not checked: a row or column outside the grid throws
        // ArrayIndexOutOfBoundsException.
        return items[row][column];
    }

    public void set(int row, int column, ClickableItem item) {
        items[row][column] = item;
    }

    public void fillRow(int row, ClickableItem item) {
        // Uses the row's own length, which is the menu's column count.
        for (int column = 0; column < items[row].length; column++) {
            set(row, column, item);
        }
    }
}
