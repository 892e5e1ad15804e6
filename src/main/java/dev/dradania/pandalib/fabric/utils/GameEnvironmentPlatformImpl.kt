/*
 * Answers GameEnvironmentPlatform for Fabric by asking FabricLoader. getEnvironment converts
 * EnvType by constant name, so renaming a constant on either side makes valueOf throw
 * IllegalArgumentException. getServer asks the client instance on the client and the loader's game
 * instance elsewhere. isProduction is the inverse of isDevelopment.
 */
package dev.dradania.pandalib.fabric.utils

import dev.dradania.pandalib.utils.Environment
import dev.dradania.pandalib.utils.GameEnvironmentPlatform
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_310
import net.minecraft.server.MinecraftServer

/** Fabric's GameEnvironmentPlatform, found through java.util.ServiceLoader. */
class GameEnvironmentPlatformImpl : GameEnvironmentPlatform {
    override fun isDevelopment(): Boolean = FabricLoader.getInstance().isDevelopmentEnvironment

    override fun isProduction(): Boolean = !isDevelopment()

    /** EnvType and Environment name the same two sides. */
    override fun getEnvironment(): Environment = Environment.valueOf(FabricLoader.getInstance().environmentType.name)

    override fun getServer(): MinecraftServer? =
        if (isClient()) class_310.method_1551().method_1576() else FabricLoader.getInstance().gameInstance as MinecraftServer?

    override fun isFabric(): Boolean = true
}
