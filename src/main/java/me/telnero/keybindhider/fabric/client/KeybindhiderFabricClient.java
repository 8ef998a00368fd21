package me.telnero.keybindhider.fabric.client;

import me.telnero.keybindhider.CommonClass;

import net.fabricmc.api.ClientModInitializer;

public final class KeybindhiderFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Fabric client entry point that hands start-up to the shared CommonClass.init.
        CommonClass.init();
    }
}
