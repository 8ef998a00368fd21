package me.telnero.keybindhider;

import java.util.ArrayList;
import java.util.List;

import me.telnero.keybindhider.Config.Config;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public class KeybindUtils {
    // Every mapping seen on the controls list, in the game's order, hidden ones too.
    private static final List<KeyMapping> keyBindings = new ArrayList<>();

    /**
     * Each call first adds mappings not yet seen, so a mapping later dropped from the controls
     * list by getVisibleKeyBindings is still here and can come back when unhidden. Order is
     * first-seen order, with no duplicates.
     */
    private static List<KeyMapping> select(boolean hidden) {
        for (KeyMapping keyMapping : Minecraft.getInstance().options.keyMappings) {
            if (!keyBindings.contains(keyMapping)) keyBindings.add(keyMapping);
        }
        List<KeyMapping> selected = new ArrayList<>();
        for (KeyMapping keyMapping : keyBindings) {
            if (KeybindVariables.isKeybindHidden(keyMapping) == hidden) selected.add(keyMapping);
        }
        return selected;
    }

    // Config.execute refills the hidden lists under the same lock.
    public static List<KeyMapping> getHiddenKeyBindings() {
        synchronized (Config.class) {
            return select(true);
        }
    }

    // Puts the mappings that the config does not hide on the controls list.
    public static List<KeyMapping> getVisibleKeyBindings() {
        synchronized (Config.class) {
            List<KeyMapping> visible = select(false);
            // Replaces the game's array with the visible ones only. From then on, hidden mappings
            // survive only in keyBindings.
            Minecraft.getInstance().options.keyMappings = visible.toArray(new KeyMapping[0]);
            return visible;
        }
    }
}
