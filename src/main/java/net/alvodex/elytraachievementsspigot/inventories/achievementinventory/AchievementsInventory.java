/*
 * Builds a six-row, paged chest view of the achievements one player has unlocked. getInventory
 * creates a SmartInventory bound to a new provider for that player. When it opens, init fills the
 * middle rows with one painting per unlocked achievement from loadItems, lays dark glass panes
 * across the top and bottom rows, and puts a count item in the top middle. It also adds two
 * bottom-row buttons that reopen the view on the previous or next page.
 */
package net.alvodex.elytraachievementsspigot.inventories.achievementinventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.alvodex.elytraachievementsspigot.ElytraAchievementsSpigot;
import net.alvodex.elytraachievementsspigot.achievements.model.AchievementModel;
import net.alvodex.elytraachievementsspigot.utils.ItemBuilder;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.ClickableItem;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.SmartInventory;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.content.InventoryContents;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.content.InventoryProvider;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.content.Pagination;
import net.alvodex.elytraachievementsspigot.utils.smartinventory.content.SlotIterator;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class AchievementsInventory implements InventoryProvider {

    private Player player;

    public AchievementsInventory(Player player) {
        this.player = player;
    }

    /**
     * Creates a new inventory and provider on every call, so each page change builds the view
     * again from the current data.
     */
    public static SmartInventory getInventory(Player player) {
        return SmartInventory.builder()
                .provider(new AchievementsInventory(player))
                .size(6, 9)
                .title(ElytraAchievementsSpigot.getInstance().getMessage("achievement_inventory_title"))
                .build();
    }


    @Override
    public void init(Player player, InventoryContents contents) {
        Pagination pagination = contents.pagination();

        ClickableItem[] items = loadItems(player);

        pagination.setItems(items);
        // 36 slots per page matches rows 1 to 4 with 9 columns each; with 40 achievements, page 0
        // shows 36 and page 1 shows the remaining 4.
        pagination.setItemsPerPage(36);

        // Items are placed left to right starting at row 1, column 0, just below the top border
        // row.
        pagination.addToIterator(contents.newIterator(SlotIterator.Type.HORIZONTAL, 1, 0));

        contents.fillRow(0, ClickableItem.empty(new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 15).setDisplayName(" ").build()));
        contents.fillRow(5, ClickableItem.empty(new ItemBuilder(Material.STAINED_GLASS_PANE, (short) 15).setDisplayName(" ").build()));

        /**
         * Achievement count item
         */
        int size = ElytraAchievementsSpigot.getInstance().getPlayerController().getAchievements(player) == null ? 0 : ElytraAchievementsSpigot.getInstance().getPlayerController().getAchievements(player).size();
        // The count is the size of the player's unlocked list, or 0 when the player has no stored
        // entry, and it replaces %COUNT% in the message text.
        contents.set(0, 4, ClickableItem.empty(new ItemBuilder(Material.PAPER)
                .setDisplayName(ElytraAchievementsSpigot.getInstance().getMessage("achievement_inventory_item_count")
                        .replace("%COUNT%", String.valueOf(size))
                ).build()));

        /**
         * Navigator
         */
        contents.set(5, 3, ClickableItem.of(new ItemBuilder(Material.STONE_BUTTON)
                .setDisplayName(ElytraAchievementsSpigot.getInstance().getMessage("inventory_item_backwords")).build(),
                event -> getInventory(player).open(player, pagination.previous().getPage())));

        // Both buttons step the pagination back or forward and then open a fresh copy of this view
        // at the resulting page index.
        contents.set(5, 5, ClickableItem.of(new ItemBuilder(Material.STONE_BUTTON)
                .setDisplayName(ElytraAchievementsSpigot.getInstance().getMessage("inventory_item_forwords")).build(),
                event -> getInventory(player).open(player, pagination.next().getPage())));

    }

    @Override
    public void update(Player player, InventoryContents contents) {

    }

    private ClickableItem[] loadItems(Player player) {
        List<ClickableItem> clickableItems = new ArrayList<>();
        List<String> achievements = ElytraAchievementsSpigot.getInstance().getPlayerController().getAchievements(player);
        // A player with no stored entry gets an empty array, which leaves the item area of the
        // first page empty.
        if (achievements == null) {
            return new ClickableItem[0];
        }
        achievements.forEach(achievement -> {
            AchievementModel model = ElytraAchievementsSpigot.getInstance().getAchievementController().getAchievement(achievement);
            // Each colon in the description starts a new lore line, so a description of "Fly:Far"
            // becomes two lines.
            String[] split = model.getDescription().split(":");
            clickableItems.add(ClickableItem.empty(new ItemBuilder(Material.PAINTING)
                    .setDisplayName(model.getName())
                    .setLores(Arrays.asList(split))
                    .build()));
        });
        return clickableItems.toArray(new ClickableItem[0]);
    }
}
