// Stand-in for the game's Options (Minecraft cannot be had here): a handful of vanilla key mappings.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class Options {
    /** The list that the controls screen shows. */
    public KeyMapping[] keyMappings = {
        new KeyMapping("key.forward", new InputConstants.Key("key.keyboard.w"), "key.categories.movement"),
        new KeyMapping("key.jump", new InputConstants.Key("key.keyboard.space"), "key.categories.movement"),
        new KeyMapping("key.inventory", new InputConstants.Key("key.keyboard.e"), "key.categories.inventory"),
        new KeyMapping("key.chat", new InputConstants.Key("key.keyboard.t"), "key.categories.multiplayer"),
        new KeyMapping("key.screenshot", new InputConstants.Key("key.keyboard.f2"), "key.categories.misc")
    };
}
