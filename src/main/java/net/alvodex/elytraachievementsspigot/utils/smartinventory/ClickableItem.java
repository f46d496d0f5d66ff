/*
 * Pairs a menu item stack with the action run when it is clicked. empty gives an item whose click
 * does nothing, and the inventory manager calls run with the click event.
 */
package net.alvodex.elytraachievementsspigot.utils.smartinventory;

import java.util.function.Consumer;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * A menu item and what a click on it does.
 */
public class ClickableItem {

    private final ItemStack item;
    private final Consumer<InventoryClickEvent> consumer;

    /**
     * Private, so items are made only through of and empty.
     */
    private ClickableItem(ItemStack item, Consumer<InventoryClickEvent> consumer) {
        this.item = item;
        this.consumer = consumer;
    }

    public static ClickableItem empty(ItemStack item) {
        return of(item, event -> {
        });
    }

    public static ClickableItem of(ItemStack item, Consumer<InventoryClickEvent> consumer) {
        return new ClickableItem(item, consumer);
    }

    public void run(InventoryClickEvent event) {
        // A null consumer given to of is not caught at creation; it fails here when the item is
        // clicked.
        consumer.accept(event);
    }

    public ItemStack getItem() {
        return item;
    }
}
