package net.alvodex.elytraachievementsspigot.files;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Holds one JSON file in memory. The defaults are written only when the file doesn't exist yet.
 */
public abstract class JsonManager<T extends JsonModel> {

    private final Path configFile;
    private final Gson gson;
    private T content;

    public JsonManager(Path configFile, Gson gson, Class<T> type) {
        this.configFile = configFile;
        this.gson = gson;
        if (!Files.exists(configFile)) {
            set(getDefaults());
        }
        try (Reader reader = Files.newBufferedReader(configFile)) {
            this.content = gson.fromJson(reader, type);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read " + configFile, e);
        }
    }

    protected abstract T getDefaults();

    /**
     * The same loaded object on every call, so changes made to it are saved by set.
     */
    public T get() {
        return content;
    }

    public void set(T content) {
        this.content = content;
        try (Writer writer = Files.newBufferedWriter(configFile)) {
            gson.toJson(content, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to write " + configFile, e);
        }
    }
}
