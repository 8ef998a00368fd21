// Stand-in launcher (Minecraft, Fabric, Forge and Mixin cannot be had here): plays the game stand-in with the
// loader named by its argument, fabric or forge, until Enter or the end of its input.
package net.minecraft.client.main;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.telnero.keybindhider.KeybindHider;
import me.telnero.keybindhider.Mixins.ClientMixin;
import me.telnero.keybindhider.fabric.client.KeybindhiderFabricClient;
import me.telnero.keydisabled.fabric.client.KeydisabledFabricClient;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The game's launcher does none of this: this one calls the mod starts directly, runs each
 * ClientMixin handler injected at tick RETURN itself about every 50 ms, and prints the controls
 * only when they change.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        Minecraft minecraft = Minecraft.getInstance();
        if (args.length > 0 && args[0].equals("forge")) {
            new KeybindHider();
        } else {
            new KeybindhiderFabricClient().onInitializeClient();
            new KeydisabledFabricClient().onInitializeClient();
        }

        Thread input = new Thread(() -> {
            try {
                System.in.read();
            } catch (Exception ignored) {
            }
        });
        input.setDaemon(true);
        input.start();

        List<Method> tickHandlers = new ArrayList<>();
        for (Method method : ClientMixin.class.getDeclaredMethods()) {
            Inject inject = method.getAnnotation(Inject.class);
            if (inject != null && inject.method().equals("tick") && inject.at().value().equals("RETURN")) {
                method.setAccessible(true);
                tickHandlers.add(method);
            }
        }

        String shown = "";
        ClientMixin mixin = new ClientMixin();
        while (input.isAlive()) {
            minecraft.tick();
            for (Method handler : tickHandlers) handler.invoke(mixin, new CallbackInfo());
            List<KeyMapping> listed = Arrays.asList(minecraft.options.keyMappings);
            StringBuilder controls = new StringBuilder("Controls:\n");
            for (KeyMapping mapping : listed) controls.append(line(mapping));
            controls.append("Not on the controls list:\n");
            for (KeyMapping mapping : KeyMapping.all()) {
                if (!listed.contains(mapping)) controls.append(line(mapping));
            }
            if (!controls.toString().equals(shown)) System.out.print(shown = controls.toString());
            Thread.sleep(50);
        }
    }

    private static String line(KeyMapping mapping) {
        return "  " + mapping.m_90858_() + "  " + mapping.m_90860_() + "  " + mapping.getKey().getName() + "\n";
    }
}
