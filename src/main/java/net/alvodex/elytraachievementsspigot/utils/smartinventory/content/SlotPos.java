/*
 * An immutable row and column pair, used as the start slot a SlotIterator is built from.
 */
package net.alvodex.elytraachievementsspigot.utils.smartinventory.content;

/**
 * A slot by row and column.
 */
public class SlotPos {

    private final int row;
    private final int column;

    public SlotPos(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }
}
