// Stand-in for the Spigot API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;

/**
 * Returns Player in this stub, while Spigot's getPlayer returns HumanEntity.
 */
public class InventoryCloseEvent extends InventoryEvent {

    public InventoryCloseEvent(InventoryView transaction) {
        super(transaction);
    }

    public final Player getPlayer() {
        return transaction.getPlayer();
    }
}
