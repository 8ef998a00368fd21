/*
 * Holds the mod's identifiers, a shared logger and one static config instance that init creates
 * and then initializes.
 */
package me.telnero.keydisabled;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Keydisabled {
    public static final String MOD_ID = "keydisabled";
    public static final String MOD_NAME = "KeyDisabled";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

    /**
     * Null until init runs.
     */
    public static KeydisabledConfig config;

    public static void init() {
        config = new KeydisabledConfig();
        config.init();
    }
}
