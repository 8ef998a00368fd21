/*
 * Starts the Fabric client once for the whole class, then checks the config file it writes, the
 * ClientMixin tick handler and the reload of an edited file. The tick test sets hidden mappings
 * aside through the in-memory category set, while the watcher test goes through the file. All
 * tests share the started client and CommonClass.keybindConfig, so whatever one test changes stays
 * in place for the others.
 */
package me.telnero.keybindhider.fabric.client;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.InputConstants;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import me.telnero.keybindhider.CommonClass;
import me.telnero.keybindhider.KeybindVariables;
import me.telnero.keybindhider.Mixins.ClientMixin;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class KeybindhiderFabricClientTest {
    static final File file = new File("config/keybindhider.json");
    static String written;

    @BeforeAll
    static void start() throws Exception {
        // Deleting first means the text read back is what this start wrote.
        file.delete();
        new KeybindhiderFabricClient().onInitializeClient();
        // Read once here, before any test edits the file.
        written = Files.readString(file.toPath());
    }

    @Test
    void startWritesTheConfigAndSetsIt() {
        assertEquals(Set.of("hiddenCategories", "hiddenKeybinds", "disabledKeybinds", "consoleLogs"),
                JsonParser.parseString(written).getAsJsonObject().keySet());
        assertNotNull(CommonClass.keybindConfig);
    }

    @Test
    void tickUnbindsHiddenMappingsOnlyWhileDisabledKeybindsIsOn() throws Exception {
        // Adds misc straight to the in-memory set, so key.screenshot, the stub's only misc
        // mapping, counts as hidden without a file edit.
        KeybindVariables.hiddenCategories.add("key.categories.misc");
        List<KeyMapping> all = KeyMapping.all(); // key.forward first, key.screenshot (misc) last
        // getDeclaredMethod with setAccessible lets the test call the handler whatever its access,
        // the same way Main calls tick handlers.
        Method tick = ClientMixin.class.getDeclaredMethod("onClientTick", CallbackInfo.class);
        tick.setAccessible(true);

        CommonClass.keybindConfig.disabledKeybinds = false;
        tick.invoke(new ClientMixin(), new CallbackInfo());
        // With the switch off, the hidden mapping keeps its F2 binding.
        assertEquals("key.keyboard.f2", all.get(4).getKey().getName());

        CommonClass.keybindConfig.disabledKeybinds = true;
        tick.invoke(new ClientMixin(), new CallbackInfo());
        // With the switch on, the hidden mapping's key is the UNKNOWN object itself, checked by
        // identity, while key.forward, which is not hidden, keeps W.
        assertSame(InputConstants.UNKNOWN, all.get(4).getKey());
        assertEquals("key.keyboard.w", all.get(0).getKey().getName());
    }

    @Test
    void watcherLoadsAnEditOfTheFile() throws Exception {
        Thread.sleep(100); // a later timestamp than the start's write
        // The edit leaves out hiddenCategories and consoleLogs; only the two keys written here are
        // checked.
        Files.writeString(file.toPath(), "{\"hiddenKeybinds\": [\"key.jump\"], \"disabledKeybinds\": true}");
        // Polls up to 100 times at 50 ms, about five seconds, because the file is loaded on
        // another thread.
        for (int i = 0; i < 100 && !(jumpHidden() && CommonClass.keybindConfig.disabledKeybinds); i++) {
            Thread.sleep(50);
        }
        assertTrue(jumpHidden());
        assertTrue(CommonClass.keybindConfig.disabledKeybinds);
    }

    static boolean jumpHidden() {
        // A mapping counts as hidden when it is absent from Options.keyMappings, the array the
        // controls list shows.
        return Arrays.stream(Minecraft.getInstance().options.keyMappings).noneMatch(k -> k.m_90860_().equals("key.jump"));
    }
}
