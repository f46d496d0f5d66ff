package net.alvodex.elytraachievementsspigot.utils.smartinventory.content;

import org.bukkit.entity.Player;

/**
 * Two callbacks, init and update, each receiving a Player and an InventoryContents.
 */
public interface InventoryProvider {

    void init(Player player, InventoryContents contents);
    void update(Player player, InventoryContents contents);

}
