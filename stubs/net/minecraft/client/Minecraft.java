// Stand-in for the game's client (Minecraft cannot be had here): one game with its options, and a tick that does nothing.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Options options = new Options();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void tick() {
    }
}
