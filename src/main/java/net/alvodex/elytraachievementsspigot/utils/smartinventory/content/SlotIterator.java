package net.alvodex.elytraachievementsspigot.utils.smartinventory.content;

import net.alvodex.elytraachievementsspigot.utils.smartinventory.ClickableItem;

/**
 * Walks the slots of the contents from a start slot.
 */
public class SlotIterator {

    /**
     * HORIZONTAL, the only way there is, goes left to right, then on to the next row.
     */
    public enum Type {
        HORIZONTAL
    }

    private final InventoryContents contents;
    private int row;
    private int column;

    public SlotIterator(InventoryContents contents, SlotPos start) {
        this.contents = contents;
        this.row = start.getRow();
        this.column = start.getColumn();
    }

    /**
     * Sets the item in the current slot and moves on to the next one.
     */
    public SlotIterator set(ClickableItem item) {
        contents.set(row, column, item);
        if (++column == contents.getInventory().getColumns()) {
            column = 0;
            row++;
        }
        return this;
    }
}
