/*
 * Builds a six-row, paged admin view that lists every registered achievement, where clicking one
 * switches it between activated and deactivated. The shared ADMIN_CONTROL_INVENTORY holds the
 * provider. On each open, init lays out the borders, a count item and the page buttons. loadItems
 * makes one painting per achievement whose click flips its flag, stores the achievement data and
 * reopens the view so the status line shows the new value.
 */
package net.alvodex.elytraachievementsspigot.inventories.admincontrolinventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.alvodex.elytraachievementsspigot.ElytraAchievementsSpigot;
import net.alvodex.elytraachievementsspigot.utils.ItemBuilder;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.ClickableItem;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.SmartInventory;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.content.InventoryContents;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.content.InventoryProvider;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.content.Pagination;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.content.SlotIterator;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class AdminControlInventory implements InventoryProvider {


    /**
     * Built once when the class is initialised, so the plugin instance, its messages and its
     * inventory manager must already be available at that point, and the title keeps the text read
     * then.
     */
    public static final SmartInventory ADMIN_CONTROL_INVENTORY = SmartInventory.builder()
            .id("admincontrollInventory")
            .provider(new AdminControlInventory())
            .size(6, 9)
            .title(ElytraAchievementsSpigot.getInstance().getMessage("admin_control_inventory_title"))
            .manager(ElytraAchievementsSpigot.getInstance().getInventoryManager())
            .build();

    @Override
    public void init(Player player, InventoryContents contents) {

        Pagination pagination = contents.pagination();

        ClickableItem[] items = loadItems(player);

        pagination.setItems(items);
        // As in the player view, 36 items fill rows 1 to 4, starting from row 1, column 0.
        pagination.setItemsPerPage(36);

        pagination.addToIterator(contents.newIterator(SlotIterator.Type.HORIZONTAL, 1, 0));

        /**
         * Fill Border
         */
        contents.fillRow(0, ClickableItem.empty(new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 15).setDisplayName(" ").build()));
        contents.fillRow(5, ClickableItem.empty(new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 15).setDisplayName(" ").build()));

        /**
         * Achievement count item
         */
        int size = ElytraAchievementsSpigot.getInstance().getPlayerController().getAchievements(player) == null ? 0 : ElytraAchievementsSpigot.getInstance().getPlayerController().getAchievements(player).size();
        // The count shows the viewing admin's own unlocked achievements, not the number of
        // achievements listed here.
        contents.set(0, 4, ClickableItem.empty(new ItemBuilder(Material.PAPER)
                .setDisplayName(ElytraAchievementsSpigot.getInstance().getMessage("achievement_inventory_item_count")
                        .replace("%COUNT%", String.valueOf(size))
                ).build()));

        /**
         * Navigator
         */
        contents.set(5, 3, ClickableItem.of(new ItemBuilder(Material.STONE_BUTTON)
                .setDisplayName(ElytraAchievementsSpigot.getInstance().getMessage("inventory_item_backwords")).build(),
                event -> ADMIN_CONTROL_INVENTORY.open(player, pagination.previous().getPage())));

        // Both buttons move the pagination one step back or forward and reopen the shared
        // inventory at that page.
        contents.set(5, 5, ClickableItem.of(new ItemBuilder(Material.STONE_BUTTON)
                .setDisplayName(ElytraAchievementsSpigot.getInstance().getMessage("inventory_item_forwords")).build(),
                event -> ADMIN_CONTROL_INVENTORY.open(player, pagination.next().getPage())));
    }


    @Override
    public void update(Player player, InventoryContents contents) {

    }

    /**
     * Lists all achievements from the achievement controller, whoever has unlocked them; player is
     * used only by the click handler to reopen the view.
     */
    private ClickableItem[] loadItems(Player player) {
        List<ClickableItem> clickableItems = new ArrayList<>();
        ElytraAchievementsSpigot.getInstance().getAchievementController().getAchievements().forEach(model -> {
            clickableItems.add(ClickableItem.of(new ItemBuilder(Material.PAINTING)
                    .setDisplayName(model.getName() + " §8(§7Click to §aactivated§8/§cdeactivated§8)")
                    .setLores(Collections.singletonList("§8» §7Status: " + (model.getActivated() ? "§aActivated" : "§cDeactivated")))
                    .build(), event -> {
                // For example, an activated achievement becomes deactivated, and its lore reads
                // Deactivated after the reopen.
                model.setActivated(!model.getActivated());
                // Stores the achievement file manager's current data through its set method after
                // the toggle.
                ElytraAchievementsSpigot.getInstance().getJsonFileManager().getAchievementFileManager().set(ElytraAchievementsSpigot.getInstance().getJsonFileManager().getAchievementFileManager().get());
                // Reopens without a page argument, so init runs again and rebuilds every item with
                // its current status.
                ADMIN_CONTROL_INVENTORY.open(player);
            }));
        });
        return clickableItems.toArray(new ClickableItem[0]);
    }
}
