// Stand-in for the game's KeyMapping (Minecraft cannot be had here): only the members this project calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyMapping {
    /**
     * This stub keeps every mapping in a list in creation order, so tests can index it; the game's
     * KeyMapping keeps this registry in a map keyed by mapping name.
     */
    private static final List<KeyMapping> ALL = new ArrayList<>();
    private static final Map<String, KeyMapping> MAP = new HashMap<>();

    private final String name;
    private final String category;
    private InputConstants.Key key;

    public KeyMapping(String name, InputConstants.Key key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
        ALL.add(this);
        MAP.put(key.getName(), this);
    }

    public static List<KeyMapping> all() {
        return ALL;
    }

    public String m_90858_() {
        return category;
    }

    public String m_90860_() {
        return name;
    }

    public InputConstants.Key getKey() {
        return key;
    }

    public void setKey(InputConstants.Key key) {
        this.key = key;
    }

    public static void resetMapping() {
        MAP.clear();
        for (KeyMapping mapping : ALL) {
            if (mapping.key != InputConstants.UNKNOWN) MAP.put(mapping.key.getName(), mapping);
        }
    }
}
