// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private Object gameInstance;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isDevelopmentEnvironment() {
        return Boolean.getBoolean("fabric.development");
    }

    public EnvType getEnvironmentType() {
        return "server".equals(System.getProperty("fabric.side")) ? EnvType.SERVER : EnvType.CLIENT;
    }

    public Object getGameInstance() {
        return gameInstance;
    }

    /**
     * Fabric Loader's public FabricLoader interface has no such setter.
     */
    public void setGameInstance(Object game) {
        gameInstance = game;
    }
}
