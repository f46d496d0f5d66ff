package net.alvodex.elytraachievementsspigot.utils.smartinventory;

import java.util.HashMap;
import java.util.Map;

import net.alvodex.elytraachievementsspigot.utils.smartinventory.content.InventoryContents;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Knows the menu each player has open, hands clicks in it to its items and updates it every tick.
 */
public class InventoryManager implements Listener {

    private final JavaPlugin plugin;
    private final Map<Player, Inventory> inventories = new HashMap<>();
    private final Map<Player, InventoryContents> contents = new HashMap<>();

    public InventoryManager(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public void init() {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin,
                () -> new HashMap<>(contents).forEach((player, content) -> content.getInventory().getProvider().update(player, content)), 1, 1);
    }

    void setContents(Player player, Inventory inventory, InventoryContents content) {
        inventories.put(player, inventory);
        contents.put(player, content);
    }

    /**
     * Every click while a menu is open is cancelled, so no item moves; one on a menu slot runs
     * that slot's item.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        InventoryContents content = contents.get(event.getWhoClicked());
        if (content == null) {
            return;
        }
        event.setCancelled(true);
        int columns = content.getInventory().getColumns();
        int slot = event.getRawSlot();
        if (slot >= 0 && slot < inventories.get(event.getWhoClicked()).getSize()) {
            ClickableItem item = content.get(slot / columns, slot % columns);
            if (item != null) {
                item.run(event);
            }
        }
    }

    /**
     * A menu opened in its place is already known and stays.
     */
    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event) {
        if (inventories.get(event.getPlayer()) == event.getInventory()) {
            inventories.remove(event.getPlayer());
            contents.remove(event.getPlayer());
        }
    }
}
