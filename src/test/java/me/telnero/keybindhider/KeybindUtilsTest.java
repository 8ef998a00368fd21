/*
 * Writes JSON to a test config, runs Config.execute, and checks which mappings are left on the
 * controls list and which KeybindUtils reports as hidden. One file hides a category plus one key,
 * the next clears both, and the last run checks that a broken file followed by an empty object
 * leaves every mapping listed.
 */
package me.telnero.keybindhider;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import me.telnero.keybindhider.Config.Config;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class KeybindUtilsTest {
    @Test
    void listedMappingsLeaveTheControlsListUntilTakenOutOfTheFile() throws Exception {
        // Points KeybindVariables.file at a test file, which load writes before Config.execute
        // runs.
        KeybindVariables.file = new File("config/hide-test.json");
        KeybindVariables.file.getParentFile().mkdirs();
        String hiding = "{\"hiddenCategories\": [\"key.categories.movement\"], \"hiddenKeybinds\": [\"key.chat\"]}";
        List<String> all = List.of("key.forward", "key.jump", "key.inventory", "key.chat", "key.screenshot");

        load(hiding);
        // In the stub Options, movement holds key.forward and key.jump, so hiding it and key.chat
        // leaves inventory and screenshot; the hidden list below keeps the game's order, not the
        // file's.
        assertEquals(List.of("key.inventory", "key.screenshot"), listed());
        assertEquals(List.of("key.forward", "key.jump", "key.chat"), names(KeybindUtils.getHiddenKeyBindings()));

        load("{\"hiddenCategories\": [], \"hiddenKeybinds\": []}");
        // Mappings taken off the array come back in their first order because KeybindUtils keeps
        // every mapping it has seen in its own list.
        assertEquals(all, listed());
        assertEquals(List.of(), KeybindUtils.getHiddenKeyBindings());

        load(hiding);
        load("{\"hiddenCategories\": [");
        load("{}");
        assertEquals(all, listed());
    }

    static void load(String json) throws Exception {
        Files.writeString(KeybindVariables.file.toPath(), json);
        Config.execute();
    }

    static List<String> listed() {
        return names(Arrays.asList(Minecraft.getInstance().options.keyMappings));
    }

    static List<String> names(List<KeyMapping> mappings) {
        // Compares mappings by the m_90860_ string, which the stub sets from the first constructor
        // argument, such as key.forward.
        return mappings.stream().map(KeyMapping::m_90860_).collect(Collectors.toList());
    }
}
