/*
 * Holds the keybind-hiding settings as @ConfigField fields of a ConfigAPI subclass tied to
 * config/keybindhider.json, and logs each reload only when consoleLogs is set.
 */
package me.telnero.keybindhider;

import java.util.ArrayList;
import java.util.List;

import me.telnero.keydisabled.ConfigAPI.Anotations.ConfigField;
import me.telnero.keydisabled.ConfigAPI.ConfigAPI;

public class KeybindConfig extends ConfigAPI
{
    @ConfigField
    public List<String> hiddenCategories = new ArrayList<>();
    @ConfigField
    public List<String> hiddenKeybinds = new ArrayList<>();
    /**
     * When false, the client tick mixin returns early and leaves the keys of hidden bindings
     * untouched.
     */
    @ConfigField
    public boolean disabledKeybinds = false;
    @ConfigField
    public boolean consoleLogs = false;

    public KeybindConfig() { super("config/keybindhider.json"); }

    @Override
    public void onReload() {
        if (consoleLogs) Constants.LOG.info("Configuration loaded!");
    }
}
