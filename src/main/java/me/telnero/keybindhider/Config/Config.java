/*
 * Loads keybind-hiding settings from a JSON file into the shared lists in KeybindVariables, and
 * first creates the file with empty defaults if it is missing. A daemon thread reloads the file
 * whenever its modification time changes. execute is synchronized so a watcher reload and a direct
 * call cannot interleave. Each successful load records lastModified and then calls
 * KeybindUtils.getVisibleKeyBindings.
 */
package me.telnero.keybindhider.Config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import me.telnero.keybindhider.Constants;
import me.telnero.keybindhider.KeybindUtils;
import me.telnero.keybindhider.KeybindVariables;

public class Config {
    /**
     * Timestamp of the last load; both execute and the watcher thread write it, and the watcher
     * compares against it every second.
     */
    public static long lastModified;

    public static synchronized void execute() {
        if (!KeybindVariables.file.exists()) {
            try {
                KeybindVariables.file.getParentFile().mkdirs();
                KeybindVariables.file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Defaults go into the in-memory object and are written out, then read back through
            // the common load path below.
            KeybindVariables.main.add("hiddenCategories", new JsonArray());
            KeybindVariables.main.add("hiddenKeybinds", new JsonArray());
            KeybindVariables.main.addProperty("consoleLogs", false);

            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            try {
                FileWriter fileWriter = new FileWriter(KeybindVariables.file);
                fileWriter.write(gson.toJson(KeybindVariables.main));
                fileWriter.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }

        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(KeybindVariables.file));
            StringBuilder jsonStringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are joined without separators, which JSON parsing does not need.
                jsonStringBuilder.append(line);
            }
            bufferedReader.close();

            KeybindVariables.main = new Gson().fromJson(jsonStringBuilder.toString(), JsonObject.class);

            // Clearing before refilling makes a reload replace the previous lists rather than
            // append to them.
            KeybindVariables.hiddenCategories.clear();
            KeybindVariables.hiddenKeybinds.clear();

            JsonArray categories = KeybindVariables.main.getAsJsonArray("hiddenCategories");
            JsonArray keybinds = KeybindVariables.main.getAsJsonArray("hiddenKeybinds");

            // A missing key makes getAsJsonArray return null, so an absent section leaves its list
            // empty.
            if(categories != null) {
                for (JsonElement el : categories) {
                    KeybindVariables.hiddenCategories.add(el.getAsString());
                }
            }

            if(keybinds != null) {
                for (JsonElement el : keybinds) {
                    KeybindVariables.hiddenKeybinds.add(el.getAsString());
                }
            }

            // A missing "consoleLogs" entry counts as disabled
            JsonElement consoleLogsElement = KeybindVariables.main.get("consoleLogs");
            KeybindVariables.consoleLogs = consoleLogsElement != null && consoleLogsElement.getAsBoolean();

            if(KeybindVariables.consoleLogs) {
                Constants.LOG.info("Configuration loaded!");
            }

            lastModified = KeybindVariables.file.lastModified();

            KeybindUtils.getVisibleKeyBindings();

        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    public static void startConfigWatcher() {
        Thread watcherThread = new Thread(() -> {
            try {
                while (true) {
                    Thread.sleep(1000);
                    // Example: saving the file gives a new timestamp that differs from the stored
                    // one, which triggers one reload; storing the timestamp first stops the same
                    // change from reloading again a second later.
                    if (KeybindVariables.file.exists() && KeybindVariables.file.lastModified() != lastModified) {
                        lastModified = KeybindVariables.file.lastModified();
                        if (KeybindVariables.consoleLogs) {
                            Constants.LOG.info("Configuration changed, reloading...");
                        }
                        execute();
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
        // A daemon thread, so this endless loop does not keep the JVM running at exit.
        watcherThread.setDaemon(true);
        watcherThread.start();
    }

}
