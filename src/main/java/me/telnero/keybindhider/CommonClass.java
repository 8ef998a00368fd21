/*
 * Startup sequence: creates the keybind config, loads the JSON settings once, then starts the
 * background reload watcher.
 */
package me.telnero.keybindhider;

import me.telnero.keybindhider.Config.Config;

public class CommonClass {
    public static KeybindConfig keybindConfig;

    public static void init() {
        keybindConfig = new KeybindConfig();
        keybindConfig.init();
        Config.execute();
        Config.startConfigWatcher();
    }
}
