// Stand-in for Minecraft 1.20.1's MinecraftServer.
package net.minecraft.server;

import net.fabricmc.loader.api.FabricLoader;

public class MinecraftServer {
    /** A dedicated server is the game itself; a singleplayer one runs inside the client. */
    public MinecraftServer(boolean dedicated) {
        if (dedicated) FabricLoader.getInstance().setGameInstance(this);
    }
}
