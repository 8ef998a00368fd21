/*
 * Runs at the end of each Minecraft client tick and, while disabledKeybinds is on, sets every
 * binding from KeybindUtils.getHiddenKeyBindings to the unknown key, so any key they gain is
 * cleared again within one tick.
 */
package me.telnero.keybindhider.Mixins;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;

import me.telnero.keybindhider.CommonClass;
import me.telnero.keybindhider.KeybindUtils;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public class ClientMixin
{
    @Inject(method = "tick", at = @At("RETURN"))
    private void onClientTick(CallbackInfo ci)
    {
        if (!CommonClass.keybindConfig.disabledKeybinds) return;

        // Unbind hidden keys every tick
        List<KeyMapping> hidden = KeybindUtils.getHiddenKeyBindings();
        for (KeyMapping key : hidden) {
            key.setKey(InputConstants.UNKNOWN);
            // Rebuilds KeyMapping's key lookup so the cleared key no longer resolves to this
            // binding; with an empty list it never runs.
            KeyMapping.resetMapping();
        }
    }
}
