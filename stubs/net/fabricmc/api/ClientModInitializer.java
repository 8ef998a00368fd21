// Stand-in for Fabric's client entry point (Fabric cannot be had here).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
