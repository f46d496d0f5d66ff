package net.alvodex.elytraachievementsspigot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.UUID;
import java.util.stream.Collectors;

import net.alvodex.elytraachievementsspigot.achievements.file.AchievementsFile;
import net.alvodex.elytraachievementsspigot.achievements.model.AchievementModel;
import net.alvodex.elytraachievementsspigot.files.messages.MessagesFile;
import net.alvodex.elytraachievementsspigot.player.file.PlayerAchievementsFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JsonFilesTest {

    private static final String STEVE = UUID.nameUUIDFromBytes("OfflinePlayer:Steve".getBytes(StandardCharsets.UTF_8)).toString();

    /**
     * JUnit makes a new empty folder for each test, so every test begins with a first start.
     */
    @TempDir
    Path folder;

    @Test
    void firstStartWritesDefaultsAndRestartKeepsEdits() throws Exception {
        TestServer server = new TestServer(folder);
        assertTrue(server.start().contains("ElytraAchievementsSpigotPlugin \u00a7aenabled"));

        AchievementsFile achievements = server.read("achievements.json", AchievementsFile.class);
        // Seven default achievements, with ids 0 to 6.
        assertEquals("[0, 1, 2, 3, 4, 5, 6]", ids(achievements));
        assertTrue(server.read("player_achievements.json", PlayerAchievementsFile.class).getPlayerAchievements().isEmpty());
        MessagesFile messages = server.read("messages.json", MessagesFile.class);
        assertEquals(8, messages.getMessages().size());

        messages.getMessages().put("achievement_reward_header", "Edited header");
        server.write("messages.json", messages);
        achievements.getAchievements().get(1).setActivated(false);
        achievements.getAchievements().remove(6);
        server.write("achievements.json", achievements);
        server.run("stop");
        server.start();

        achievements = server.read("achievements.json", AchievementsFile.class);
        // The removed last achievement is back after the restart while the switched-off flag of
        // index 1 stays, so a restart restores missing defaults without undoing edits.
        assertEquals("[0, 1, 2, 3, 4, 5, 6]", ids(achievements));
        assertFalse(achievements.getAchievements().get(1).getActivated());
        // The edited header reaches the joining player, so messages come from the file and not
        // from built-in text.
        assertTrue(server.run("join Steve").contains("[to Steve] Edited header"));
    }

    @Test
    void eachEventRewardsOnce() throws Exception {
        TestServer server = new TestServer(folder);
        server.start();
        // Seven events, one for each default achievement.
        String[] events = {"join Steve", "drop Steve", "egg Steve", "fish Steve", "damage Steve", "portal Steve", "bed Steve"};

        String output = server.run(events);

        assertEquals(7, output.split("\\[to CONSOLE] Unknown command: Replace", -1).length - 1);
        assertEquals(7, output.split("\\[to Steve] \n\u00a78\u00bb ", -1).length - 1);
        assertTrue(output.contains("You laid down for the \u00a7afirst \u00a77time."));
        ArrayList<String> names = server.read("player_achievements.json", PlayerAchievementsFile.class).getPlayerAchievements().get(STEVE);
        // Steve's collected names equal all achievement names, in file order.
        assertEquals(server.read("achievements.json", AchievementsFile.class).getAchievements().stream()
                .map(AchievementModel::getName).collect(Collectors.toList()), names);
        // Repeating the same events prints nothing, so no achievement is given twice.
        assertEquals("", server.run(events));
    }

    @Test
    void switchedOffAchievementIsNotGiven() throws Exception {
        TestServer server = new TestServer(folder);
        server.start();
        AchievementsFile achievements = server.read("achievements.json", AchievementsFile.class);
        // Index 2 is the achievement the egg event gives, as the assertions below show.
        achievements.getAchievements().get(2).setActivated(false);
        server.write("achievements.json", achievements);
        server.run("stop");
        server.start();

        assertEquals("", server.run("egg Steve"));
        // No entry for Steve at all, not even an empty list.
        assertFalse(server.read("player_achievements.json", PlayerAchievementsFile.class).getPlayerAchievements().containsKey(STEVE));
    }

    /**
     * The ids as a list string such as [0, 1, 2], for a one-line comparison.
     */
    private static String ids(AchievementsFile file) {
        return file.getAchievements().stream().map(AchievementModel::getId).collect(Collectors.toList()).toString();
    }
}
