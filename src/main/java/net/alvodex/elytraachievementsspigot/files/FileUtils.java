package net.alvodex.elytraachievementsspigot.files;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class FileUtils {

    /**
     * Creates the folder with its parents. An existing folder is kept.
     */
    public static void createPath(Path path) {
        try {
            Files.createDirectories(path);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to create " + path, e);
        }
    }

    public static Path getPathByName(Path folder, String name) {
        return folder.resolve(name + ".json");
    }
}
