/*
 * Checks that an item built with a name, lore and glow survives a Base64 round trip. fromBase64
 * replaces the builder's starting stone button with the decoded item.
 */
package net.alvodex.elytraachievementsspigot.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ItemBuilderTest {

    @Test
    void itemComesBackEqualThroughBase64() {
        ItemStack item = new ItemBuilder(Material.PAPER).setDisplayName("§6Name").setLores(Arrays.asList("a", "b")).setGlow().build();

        String base64 = new ItemBuilder(item).toBase64();

        assertEquals(item, new ItemBuilder(Material.STONE_BUTTON).fromBase64(base64).build());
    }
}
