/*
 * Describes a chest menu by id, title, size and provider, and opens it for a player. Each open
 * makes fresh contents, lets the provider fill them, and copies them into a new server inventory.
 * It then registers player, inventory and contents with the manager, which routes clicks to items
 * and calls the provider's update every tick. The builder collects the settings and falls back to
 * the plug-in's manager.
 */
package net.alvodex.elytraachievementsspigot.utils.smartinventory;

import net.alvodex.elytraachievementsspigot.ElytraAchievementsSpigot;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.content.InventoryContents;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.content.InventoryProvider;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * A chest menu whose provider fills fresh contents each time it is opened.
 */
public class SmartInventory {

    private final String id;
    private final String title;
    private final int rows;
    private final int columns;
    private final InventoryProvider provider;
    private final InventoryManager manager;

    private SmartInventory(Builder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.rows = builder.rows;
        this.columns = builder.columns;
        this.provider = builder.provider;
        this.manager = builder.manager;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void open(Player player) {
        open(player, 0);
    }

    /**
     * The page goes to the new contents' pagination, so a provider can show another page by
     * opening again with that number.
     */
    public void open(Player player, int page) {
        InventoryContents contents = new InventoryContents(this, page);
        // The provider fills the contents before the inventory exists, so whatever init sets is
        // what the player first sees.
        provider.init(player, contents);

        // No holder is given, and the size is rows times columns; for example, 6 rows of 9 give 54
        // slots.
        Inventory inventory = Bukkit.createInventory(null, rows * columns, title);
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                ClickableItem item = contents.get(row, column);
                if (item != null) {
                    // Slots are numbered row by row. Row 5, column 3 with 9 columns gives 48, and
                    // the manager turns a clicked slot back into row and column by division and
                    // remainder.
                    inventory.setItem(row * columns + column, item.getItem());
                }
            }
        }
        player.openInventory(inventory);
        // Registered only after the player sees the menu. The close of a menu open before is
        // handled during openInventory and removes that older entry, so this one then takes its
        // place.
        manager.setContents(player, inventory, contents);
    }

    public InventoryProvider getProvider() {
        return provider;
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    public static class Builder {

        private String id;
        private String title;
        private int rows;
        private int columns;
        private InventoryProvider provider;
        private InventoryManager manager;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder provider(InventoryProvider provider) {
            this.provider = provider;
            return this;
        }

        /**
         * Neither value is checked. Without this call both stay 0 and the menu has no slots.
         */
        public Builder size(int rows, int columns) {
            this.rows = rows;
            this.columns = columns;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder manager(InventoryManager manager) {
            this.manager = manager;
            return this;
        }

        /**
         * Without a manager, the menu uses the plug-in's.
         */
        public SmartInventory build() {
            // With no manager set, the plug-in's static instance must already be available when
            // build runs.
            if (manager == null) {
                manager = ElytraAchievementsSpigot.getInstance().getInventoryManager();
            }
            return new SmartInventory(this);
        }
    }
}
