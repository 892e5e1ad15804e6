/*
 * Declares per-loader environment queries: implementations supply the environment, the development
 * flags and the running server, and the default methods derive client, dedicated-server and host
 * checks from those, reporting no specific loader unless overridden.
 */
package dev.dradania.pandalib.utils

import net.minecraft.class_310
import net.minecraft.server.MinecraftServer

/**
 * This interface is implemented per mod loader.
 * It contains platform specific logic about mod-loaders.
 */
interface GameEnvironmentPlatform {
    fun isDevelopment(): Boolean
    fun isProduction(): Boolean
    fun getEnvironment(): Environment


    fun isClient(): Boolean {
        return getEnvironment().isClient
    }

    fun isDedicatedServer(): Boolean {
        return getEnvironment().isDedicatedServer
    }

    /**
     * True whenever getServer yields a non-null server.
     */
    fun isHost(): Boolean{
        return getServer() != null
    }

    fun getClient(): class_310 {
        return class_310.method_1551();
    }

    fun getServer(): MinecraftServer?

    fun isFabric(): Boolean {
        return false
    }

    fun isNeoForge(): Boolean {
        return false
    }

    fun isForge(): Boolean {
        return false
    }
}
