/*
 * Checks that a ConfigField carrying a ConfigCategory is saved inside the object the category
 * names, and is read back only from that object.
 */
package me.telnero.keydisabled.ConfigAPI;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import me.telnero.keydisabled.ConfigAPI.Anotations.ConfigCategory;
import me.telnero.keydisabled.ConfigAPI.Anotations.ConfigField;

import org.junit.jupiter.api.Test;

class ConfigAPITest {
    /**
     * The class and field are public because ConfigAPI finds fields through
     * getClass().getFields(), which returns only public ones.
     */
    public static class CategoryConfig extends ConfigAPI {
        @ConfigField
        @ConfigCategory("keys")
        public List<String> hidden = List.of("key.chat");

        public CategoryConfig() {
            super("config/category-test.json");
        }
    }

    @Test
    void categoryFieldIsWrittenIntoItsObjectAndReadBackFromIt() throws Exception {
        File file = new File("config/category-test.json");
        // With no file present, init saves the default list before it loads.
        file.delete();
        new CategoryConfig().init();
        // Parsing and printing again drops the pretty-printing whitespace, so the compact text can
        // be compared.
        assertEquals("{\"keys\":{\"hidden\":[\"key.chat\"]}}", JsonParser.parseString(Files.readString(file.toPath())).toString());

        // The same key at top level is ignored: section returns the keys object, so key.jump wins
        // over key.forward.
        Files.writeString(file.toPath(), "{\"hidden\": [\"key.forward\"], \"keys\": {\"hidden\": [\"key.jump\"]}}");
        CategoryConfig read = new CategoryConfig();
        read.init();
        assertEquals(List.of("key.jump"), read.hidden);
    }
}
