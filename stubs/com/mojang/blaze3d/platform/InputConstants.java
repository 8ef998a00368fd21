// Stand-in for the game's InputConstants (Minecraft cannot be had here): only the members this project calls.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final Key UNKNOWN = new Key("key.keyboard.unknown");

    public static final class Key {
        private final String name;

        public Key(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
