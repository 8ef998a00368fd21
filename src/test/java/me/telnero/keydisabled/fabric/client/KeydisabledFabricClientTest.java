/*
 * Starts the keydisabled Fabric client with its config deleted, checks the defaults it writes,
 * then edits the file and waits until the reload is logged to standard error and shows up in
 * Keydisabled.config.
 */
package me.telnero.keydisabled.fabric.client;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import me.telnero.keydisabled.Keydisabled;

import org.junit.jupiter.api.Test;

class KeydisabledFabricClientTest {
    @Test
    void startWritesDefaultsAndTheWatcherReloadsAnEdit() throws Exception {
        File file = new File("config/KeyDisabled/keydisabled.json");
        file.delete();
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error goes to an in-memory stream with autoflush, so the reload message can be
        // searched for.
        System.setErr(new PrintStream(log, true));

        new KeydisabledFabricClient().onInitializeClient();
        // Comparing the parsed-and-reprinted JSON ignores whitespace, but the key order must still
        // match.
        assertEquals("{\"disabledKeys\":[],\"consoleLogs\":false}",
                JsonParser.parseString(Files.readString(file.toPath())).toString());

        Thread.sleep(100); // a later timestamp than the start's write
        Files.writeString(file.toPath(), "{\"disabledKeys\": [\"key.jump\"]}");
        String reloaded = "Configuration loaded: [key.jump]";
        // Waits up to about five seconds, 100 checks at 50 ms, because the edit is picked up on
        // another thread.
        for (int i = 0; i < 100 && !log.toString().contains(reloaded); i++) Thread.sleep(50);
        assertTrue(log.toString().contains(reloaded));
        assertEquals(List.of("key.jump"), Keydisabled.config.disabledKeys);
    }
}
