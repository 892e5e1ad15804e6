/*
 * Checks the Fabric GameEnvironmentPlatform found through ServiceLoader against the system
 * properties FabricLoader reads and against whether a server exists. Each test sets fabric.side or
 * fabric.development as it needs. reset clears both afterwards, so a server-side or development
 * setting cannot leak into the next test.
 */
package dev.dradania.pandalib.utils

import architectury_inject_PandaLib_0943d0efa46b4359bcff7031d19cb9df_0bcc1213d4b82830a1cb23c310ac10d38ba028198741de7614c0cdedf5ffd67apandalibcommon1201061devjar.PlatformMethods
import java.util.ServiceLoader
import net.minecraft.class_310
import net.minecraft.server.MinecraftServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class GameEnvironmentPlatformTest {
    /**
     * single throws unless exactly one provider is registered.
     */
    private val platform = ServiceLoader.load(GameEnvironmentPlatform::class.java).single()

    private fun answers() = listOf(platform.getEnvironment(), platform.isClient(), platform.isDedicatedServer(), platform.isHost())

    @AfterEach
    fun reset() {
        System.clearProperty("fabric.side")
        System.clearProperty("fabric.development")
    }

    @Test
    fun developmentOrProduction() {
        assertTrue(platform.isProduction())
        System.setProperty("fabric.development", "true")
        assertEquals(listOf(true, false), listOf(platform.isDevelopment(), platform.isProduction()))
    }

    @Test
    fun clientHostsOnlyWithASingleplayerServer() {
        val client = class_310()
        assertEquals(listOf(Environment.CLIENT, true, false, false), answers())
        client.server = MinecraftServer(false)
        assertEquals(listOf(Environment.CLIENT, true, false, true), answers())
    }

    @Test
    fun dedicatedServerHostsItself() {
        System.setProperty("fabric.side", "server")
        // With fabric.side set to server, the platform reports a dedicated server that hosts
        // itself. getServer returns the server just built, taken from FabricLoader's game instance
        // since the side is not the client.
        val server = MinecraftServer(true)
        assertEquals(listOf(Environment.SERVER, false, true, true), answers())
        assertSame(server, platform.getServer())
    }

    @Test
    fun loaderIsFabric() {
        assertTrue(platform.isFabric())
        assertEquals("fabric", PlatformMethods.getCurrentTarget())
    }
}
