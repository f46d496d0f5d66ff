// Stand-in for the Spigot API's Player (an interface there): a player on the stand-in server. What
// an opened inventory shows is printed.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Player implements CommandSender {

    private final String name;
    private final UUID uniqueId;
    private boolean op;
    private InventoryView openInventory;

    /**
     * Takes the UUID that an offline-mode server gives the name.
     */
    public Player(String name) {
        this.name = name;
        this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /**
     * No permission is declared, so an op has it and no one else does.
     */
    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    public InventoryView getOpenInventory() {
        return openInventory;
    }

    /**
     * Closes the inventory open before, if any, then prints the title and each item of the new one.
     */
    public InventoryView openInventory(Inventory inventory) {
        closeInventory();
        openInventory = new InventoryView(this, inventory);
        System.out.println(name + " opens \"" + inventory.getTitle() + "\"");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                ItemMeta meta = item.getItemMeta();
                System.out.println("  slot " + slot + ": " + item.getType() + ":" + item.getDurability() + " \"" + meta.getDisplayName() + "\""
                        + (meta.getLore() == null ? "" : " lore: " + String.join(" | ", meta.getLore())));
            }
        }
        return openInventory;
    }

    public void closeInventory() {
        if (openInventory != null) {
            InventoryView closed = openInventory;
            openInventory = null;
            Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(closed));
        }
    }
}
