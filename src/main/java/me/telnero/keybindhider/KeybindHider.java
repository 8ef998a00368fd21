/*
 * Mod entry point; constructing it runs the shared startup in CommonClass.
 */
package me.telnero.keybindhider;

import net.minecraftforge.fml.common.Mod;

@Mod(Constants.MOD_ID)
public class KeybindHider {
    public KeybindHider() {
        CommonClass.init();
    }
}
