/*
 * Declares the mod's settings as annotated public fields of a ConfigAPI subclass tied to a JSON
 * file path, and logs the disabled key list when onReload runs.
 */
package me.telnero.keydisabled;

import java.util.ArrayList;
import java.util.List;

import me.telnero.keydisabled.ConfigAPI.Anotations.ConfigField;
import me.telnero.keydisabled.ConfigAPI.ConfigAPI;

public class KeydisabledConfig extends ConfigAPI {
    @ConfigField
    public List<String> disabledKeys = new ArrayList<>();
    @ConfigField
    public boolean consoleLogs = false;

    public KeydisabledConfig() {
        // With MOD_NAME "KeyDisabled", the path becomes config/KeyDisabled/keydisabled.json.
        super("config/" + Keydisabled.MOD_NAME + "/keydisabled.json");
    }

    @Override
    public void onReload() {
        if (consoleLogs) {
            Keydisabled.LOG.info("Configuration changed, reloading...");
        }
        // Logged every time; only the previous message depends on consoleLogs.
        Keydisabled.LOG.info("Configuration loaded: {}", disabledKeys);
    }
}
