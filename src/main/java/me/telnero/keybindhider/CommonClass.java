package me.telnero.keybindhider;

import me.telnero.keybindhider.Config.Config;

public class CommonClass {
    public static void init() {
        // Load the config before the watcher starts so its timestamp baseline is set first.
        Config.execute();
        Config.startConfigWatcher();
    }
}
