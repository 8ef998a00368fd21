/*
 * State filled by Config.execute: hidden names, the logging flag, the config file path and its
 * parsed JSON.
 */
package me.telnero.keybindhider;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;

public class KeybindVariables {
    public static List<String> hiddenCategories = new ArrayList<>();
    public static List<String> hiddenKeybinds = new ArrayList<>();

    public static boolean consoleLogs = false;

    /**
     * Hidden if m_90858_ equals a hidden category or m_90860_ equals a hidden keybind, by exact
     * equals match.
     */
    public static boolean isKeybindHidden(KeyMapping keyMapping) {
        return hiddenCategories.contains(keyMapping.m_90858_()) || hiddenKeybinds.contains(keyMapping.m_90860_());
    }

    public static boolean isConsoleLogsEnabled() {
        return consoleLogs;
    }

    public static File file = new File("config/keybindhider.json");
    public static JsonObject main = new JsonObject();
}
