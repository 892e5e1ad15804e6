// Stand-in for Minecraft 1.20.1's class_310 (the client).
package net.minecraft;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    /**
     * Public here, though Minecraft keeps its singleplayer-server field private.
     */
    public MinecraftServer server;

    public class_310() {
        instance = this;
        FabricLoader.getInstance().setGameInstance(this);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public MinecraftServer method_1576() {
        return server;
    }
}
