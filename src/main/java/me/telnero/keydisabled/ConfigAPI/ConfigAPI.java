package me.telnero.keydisabled.ConfigAPI;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import me.telnero.keydisabled.ConfigAPI.Anotations.ConfigCategory;
import me.telnero.keydisabled.ConfigAPI.Anotations.ConfigField;

/**
 * Keeps the subclass's ConfigField fields in a JSON file (relative to the game's folder), keyed by
 * field name, inside the object that ConfigCategory names.
 */
public class ConfigAPI {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final File file;
    /**
     * Timestamp of the file at the last load. The watcher reloads when the file's timestamp
     * differs from it.
     */
    private long lastModified;

    public ConfigAPI(String path) {
        this.file = new File(path);
    }

    /**
     * Writes the current values if the file is missing, loads it, then reloads it whenever its
     * timestamp changes, checked once a second.
     */
    public void init() {
        // Only a missing file is written, so an existing file overrides the field defaults. If the
        // save fails, load prints its own error and the defaults stay.
        if (!file.exists()) save();
        load();

        Thread watcherThread = new Thread(() -> {
            try {
                while (true) {
                    Thread.sleep(1000);
                    // A deleted file counts as no change. Any other differing timestamp, even an
                    // earlier one, reloads.
                    if (file.exists() && file.lastModified() != lastModified) {
                        load();
                        // Runs on the watcher thread, after the fields are set.
                        onReload();
                    }
                }
            } catch (InterruptedException e) {
                // The game is closing.
            }
        });
        // Daemon, so the watcher does not keep the JVM alive.
        watcherThread.setDaemon(true);
        watcherThread.start();
    }

    public void onReload() {
    }

    private void save() {
        JsonObject root = new JsonObject();
        try {
            // getFields sees public fields only, inherited ones included.
            for (Field field : getClass().getFields()) {
                if (field.isAnnotationPresent(ConfigField.class)) {
                    section(root, field, true).add(field.getName(), GSON.toJsonTree(field.get(this), field.getGenericType()));
                }
            }
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.writeString(file.toPath(), GSON.toJson(root));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void load() {
        // Taken before reading, so an edit during the read changes the timestamp again and is
        // loaded on the next check. A file that fails to parse is not retried until it changes.
        lastModified = file.lastModified();
        try {
            JsonObject root = JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject();
            for (Field field : getClass().getFields()) {
                if (!field.isAnnotationPresent(ConfigField.class)) continue;
                JsonObject section = section(root, field, false);
                // A key missing from the file leaves its field as it is.
                if (section != null && section.has(field.getName())) {
                    // A value that fails to convert ends the loop: earlier fields keep their new
                    // values, later ones their old.
                    field.set(this, GSON.fromJson(section.get(field.getName()), field.getGenericType()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With create false, a category absent from the file gives null. A category holding something
     * other than an object throws, so that load applies no more fields.
     */
    private static JsonObject section(JsonObject root, Field field, boolean create) {
        ConfigCategory category = field.getAnnotation(ConfigCategory.class);
        if (category == null) return root;
        if (create && !root.has(category.value())) root.add(category.value(), new JsonObject());
        return root.getAsJsonObject(category.value());
    }
}
