/*
 * Checks that constructing KeybindHider, the start that Main uses for forge, writes
 * config/keybindhider.json with exactly four top-level keys and sets CommonClass.keybindConfig.
 */
package me.telnero.keybindhider;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import org.junit.jupiter.api.Test;

class KeybindHiderTest {
    @Test
    void forgeStartWritesTheConfigAndSetsIt() throws Exception {
        File file = new File("config/keybindhider.json");
        // Deleting first means the file read back is the one this constructor wrote, and comparing
        // key sets ignores their order.
        file.delete();
        new KeybindHider();
        assertEquals(Set.of("hiddenCategories", "hiddenKeybinds", "disabledKeybinds", "consoleLogs"),
                JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject().keySet());
        assertNotNull(CommonClass.keybindConfig);
    }
}
