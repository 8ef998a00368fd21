/*
 * Fabric client initializer hook that sets up the shared config by calling Keydisabled.init at
 * client startup.
 */
package me.telnero.keydisabled.fabric.client;

import me.telnero.keydisabled.Keydisabled;

import net.fabricmc.api.ClientModInitializer;

public final class KeydisabledFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        Keydisabled.init();
    }
}
