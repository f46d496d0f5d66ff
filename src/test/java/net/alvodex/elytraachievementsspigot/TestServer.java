package net.alvodex.elytraachievementsspigot;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import standin.StandInServer;

/**
 * Enables the plug-in on the stand-in server from the test class path's plugin.yml, with its data
 * folder under the given folder, and runs console lines, returning what they print.
 */
public class TestServer {

    private final Path pluginsFolder;
    private StandInServer server;

    public TestServer(Path pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
    }

    /**
     * Starts a new server; after a stop, that is a restart.
     */
    public String start() {
        server = new StandInServer();
        return capture(() -> server.load(getClass().getClassLoader(), pluginsFolder.toFile()));
    }

    public String run(String... lines) {
        return capture(() -> {
            for (String line : lines) {
                server.run(line);
            }
        });
    }

    public <T> T read(String file, Class<T> type) throws IOException {
        return ElytraAchievementsSpigot.GSON.fromJson(new String(Files.readAllBytes(path(file)), StandardCharsets.UTF_8), type);
    }

    public void write(String file, Object content) throws IOException {
        Files.write(path(file), ElytraAchievementsSpigot.GSON.toJson(content).getBytes(StandardCharsets.UTF_8));
    }

    private Path path(String file) {
        return pluginsFolder.resolve("ElytraAchievementsSpigot").resolve(file);
    }

    private interface Action {
        void run() throws Exception;
    }

    private static String capture(Action action) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(out, true, "UTF-8"));
            action.run();
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            System.setOut(console);
        }
    }
}
