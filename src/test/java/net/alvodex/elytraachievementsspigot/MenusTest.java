package net.alvodex.elytraachievementsspigot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import net.alvodex.elytraachievementsspigot.achievements.file.AchievementsFile;
import net.alvodex.elytraachievementsspigot.achievements.model.AchievementModel;
import net.alvodex.elytraachievementsspigot.player.file.PlayerAchievementsFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MenusTest {

    @TempDir
    Path folder;

    @Test
    void achievementsMenuShowsCollectedAchievementsByPage() throws Exception {
        TestServer server = new TestServer(folder);
        server.start();
        // Gives Steve three achievements, which the (3) in the header at slot 4 counts.
        server.run("join Steve", "drop Steve", "egg Steve");

        String menu = server.run("as Steve ac");
        assertTrue(menu.startsWith("Steve opens \"\u00a78\u00bb \u00a76Achievements \u00a78- \u00a76Collected\""));
        assertTrue(menu.contains("slot 0: STAINED_GLASS_PANE:15 \" \""));
        assertTrue(menu.contains("slot 4: PAPER:0 \"\u00a78\u00bb \u00a76Achievements \u00a78- \u00a78(\u00a763\u00a78)\""));
        assertTrue(menu.contains("slot 11: PAINTING:0 \"\u00a78\u00bb \u00a76EggTrow\" lore: \u00a77First line | \u00a77Second line | \u00a77third line"));
        assertTrue(menu.contains("slot 48: STONE_BUTTON:0 \"\u00a78\u00bb \u00a76Backward\""));
        assertTrue(menu.contains("slot 50: STONE_BUTTON:0 \"\u00a78\u00bb \u00a76Forward\""));
        assertEquals(3, paintings(menu));
        // Slot 0 holds a filler pane: the click is cancelled and prints nothing more.
        assertEquals("Click on slot 0 cancelled\n", server.run("click Steve 0"));
        // From the console the command returns false, so only the usage line comes back.
        assertEquals("[to CONSOLE] /ac [admin]\n", server.run("ac"));

        AchievementsFile achievements = server.read("achievements.json", AchievementsFile.class);
        ArrayList<String> names = new ArrayList<>();
        // Adds achievements 7 to 39 to the seven defaults and gives Alex all 40 names.
        for (int id = 0; id < 40; id++) {
            if (id >= 7) {
                achievements.getAchievements().add(new AchievementModel(id, "A" + id, true, "d", "r", false, ""));
            }
            names.add(achievements.getAchievements().get(id).getName());
        }
        HashMap<String, ArrayList<String>> players = new HashMap<>();
        players.put(UUID.nameUUIDFromBytes("OfflinePlayer:Alex".getBytes(StandardCharsets.UTF_8)).toString(), names);
        server.write("achievements.json", achievements);
        server.write("player_achievements.json", new PlayerAchievementsFile(players));
        server.run("stop");
        server.start();

        // 40 items at 36 per page, so the first page shows 36.
        assertEquals(36, paintings(server.run("as Alex ac")));
        // Backward on the first page stays there.
        assertEquals(36, paintings(server.run("click Alex 48")));
        // Forward goes to page 2, which holds items 36 to 39. A39 is the fourth of them, at slot
        // 12, so item slots start at 9, as slot 11 for Steve's third item also shows.
        assertTrue(server.run("click Alex 50").contains("slot 12: PAINTING:0 \"A39\""));
        // Forward on the last page stays there, still showing 4.
        assertEquals(4, paintings(server.run("click Alex 50")));
        assertEquals(36, paintings(server.run("click Alex 48")));
    }

    @Test
    void adminMenuSwitchesAchievementsOffAndOn() throws Exception {
        TestServer server = new TestServer(folder);
        server.start();
        // Without op, the admin argument gets only the usage line.
        assertEquals("[to Steve] /ac [admin]\n", server.run("as Steve ac admin"));
        server.run("op Steve");

        String menu = server.run("as Steve ac admin");
        assertEquals(7, menu.split("Status: \u00a7aActivated", -1).length - 1);
        // Slot 10 holds the second achievement, index 1. The click reopens the menu with it
        // deactivated.
        assertTrue(server.run("click Steve 10").contains("slot 10: PAINTING:0 \"\u00a78\u00bb \u00a76DropItem \u00a78(\u00a77Click to \u00a7aactivated\u00a78/\u00a7cdeactivated\u00a78)\" lore: \u00a78\u00bb \u00a77Status: \u00a7cDeactivated"));
        assertFalse(server.read("achievements.json", AchievementsFile.class).getAchievements().get(1).getActivated());
        // The flag is already saved, and a drop now gives no reward.
        assertEquals("", server.run("drop Steve"));

        // A second click switches it back on, so all seven show activated again.
        assertEquals(7, server.run("click Steve 10").split("Status: \u00a7aActivated", -1).length - 1);
        assertTrue(server.read("achievements.json", AchievementsFile.class).getAchievements().get(1).getActivated());
        assertTrue(server.run("drop Steve").contains("You have dropped an item for the first time."));
    }

    /**
     * Counts printed painting slots. The -1 limit keeps a match at the very end counted.
     */
    private static int paintings(String menu) {
        return menu.split(": PAINTING:", -1).length - 1;
    }
}
