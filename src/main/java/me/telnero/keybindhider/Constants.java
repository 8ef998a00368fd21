/*
 * Shared identifiers: the mod ID used by the @Mod annotation, and a logger named after the mod.
 */
package me.telnero.keybindhider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "keybindhider";
    public static final String MOD_NAME = "KeybindHider";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

}
