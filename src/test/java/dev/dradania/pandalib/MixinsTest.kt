/*
 * Tests that the mixin hooks post the right events, in the right order and with the right data, by
 * driving the game classes under the Mixin agent. It also tests that the bus delivers an event by
 * its exact class. One listener per event type, registered once in the companion, records each
 * event with a probe value and copies the cancel flag into cancellable ones. The recorded list and
 * the flag live in the companion, so they are shared by every test and cleared before each one.
 */
package dev.dradania.pandalib

import dev.dradania.pandalib.event.*
import dev.dradania.pandalib.mixinjava.ClientPacketListenerAccessor
import dev.dradania.pandalib.mixinjava.ServerGamePacketListenerImplAccessor
import net.minecraft.*
import net.minecraft.server.MinecraftServer
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

/** Drives the stand-in game under the agent, through the mixins as the loader applies them. */
class MixinsTest {
    companion object {
        /**
         * Each entry pairs an event with what probe returned at the moment its listener ran.
         */
        val seen = mutableListOf<Pair<Any, Any?>>()
        /**
         * reset does not touch probe, so probe keeps whatever the last test set. Only
         * clientLogsInAndRespawns reads the second values.
         */
        var probe: () -> Any? = { null }
        var cancel = false

        /**
         * This runs once, when the class loads, so the listeners are not doubled however many
         * tests run. EventBus is a global object that keeps them.
         */
        init {
            listOf(
                ClientLoginEvent::class.java, ClientRespawnEvent.Pre::class.java, ClientRespawnEvent.Post::class.java,
                PlayerJoinEvent::class.java, PlayerLeaveEvent::class.java, PlayerRespawnEvent::class.java,
                BlockBreakEvent.Pre::class.java, BlockBreakEvent.Post::class.java,
                DimensionChangeEvent.Pre::class.java, DimensionChangeEvent.Post::class.java
            ).forEach { type ->
                EventBus.register(type) {
                    // The listener sets isCancelled from cancel, so a test cancels every
                    // cancellable event just by setting cancel before it acts.
                    if (it is CancellableEvent) it.isCancelled = cancel
                    seen += it to probe()
                }
            }
        }
    }

    private val level = class_3218()
    private val player = class_3222(level)
    private val pos = class_2338(1, 64, 1)

    private fun events() = seen.map { it.first }

    private fun types() = events().map { it.javaClass.simpleName }

    @BeforeEach
    fun reset() {
        seen.clear()
        cancel = false
        // JUnit makes a new instance for each test, so level and player start fresh. Only seen and
        // cancel, in the companion, carry over, and they are reset here.
        level.blocks[pos] = class_2680(class_2248())
    }

    @Test
    fun playersJoinRespawnAndLeave() {
        val players = class_3324()
        players.method_14570(class_2535(), player)
        val respawned = players.method_14556(player, true)
        players.method_14611(respawned)
        // Destructuring needs at least three events, or component3 throws
        // IndexOutOfBoundsException. The order is join, respawn, leave, as they were posted.
        val (join, respawn, leave) = events()
        assertSame(player, (join as PlayerJoinEvent).player)
        respawn as PlayerRespawnEvent
        assertEquals(listOf(player, respawned, true), listOf(respawn.oldPlayer, respawn.newPlayer, respawn.keepEverything))
        assertSame(respawned, (leave as PlayerLeaveEvent).player)
    }

    @Test
    fun breakingABlockOnceItStands() {
        // The first break removes the block and reports true. The second finds no block and
        // reports false without posting anything, so types holds exactly one Pre and one Post.
        assertTrue(class_3225(player).method_14266(pos))
        assertFalse(class_3225(player).method_14266(pos))
        assertEquals(listOf("Pre", "Post"), types())
        val pre = events()[0] as BlockBreakEvent.Pre
        assertEquals(listOf(level, pos, player), listOf(pre.level, pre.pos, pre.player))
    }

    @Test
    fun changingDimension() {
        val nether = class_3218()
        // method_5731 returns the moved player itself, and Post is posted because that return is
        // not null.
        assertSame(player, player.method_5731(nether))
        assertSame(nether, player.level)
        assertEquals(listOf("Pre", "Post"), types())
        val pre = events()[0] as DimensionChangeEvent.Pre
        assertEquals(listOf(player, nether), listOf(pre.player, pre.destination))
    }

    @Test
    fun cancelledPreEventsStopTheBreakAndTheChange() {
        cancel = true
        // With cancel set, Pre's veto makes the break report false and leaves the block. The
        // dimension change then returns null and the player stays in level, so neither action
        // posts a Post.
        assertFalse(class_3225(player).method_14266(pos))
        assertTrue(level.blocks.containsKey(pos))
        assertNull(player.method_5731(class_3218()))
        assertSame(level, player.level)
        assertEquals(listOf("Pre", "Pre"), types())
    }

    @Test
    fun clientLogsInAndRespawns() {
        val listener = class_634(class_310(), class_2535())
        probe = { listener.logins to listener.respawns }
        listener.method_11120(class_2678())
        listener.method_11117(class_2724())
        assertEquals(listOf("ClientLoginEvent", "Pre", "Post"), types())
        // Each pair is logins to respawns at the moment the listener ran. Login sees a count of 1,
        // so it is posted after its handler. Respawn Pre sees 0 and Post sees 1, so the two wrap
        // the handler.
        assertEquals(listOf(1 to 0, 1 to 0, 1 to 1), seen.map { it.second }, "login after its handler, respawn around it")
    }

    @Test
    fun accessorsReadTheirFields() {
        val client = class_310()
        val server = MinecraftServer(false)
        val connection = class_2535()
        // The double cast through Any gets past Kotlin's type check. The accessor interfaces are
        // added to the listener classes by Mixin when they load, so the cast succeeds only under
        // the agent.
        val clientListener = class_634(client, connection) as Any as ClientPacketListenerAccessor
        assertSame(client, clientListener.`pandalib$getMinecraft`())
        assertSame(connection, clientListener.`pandalib$getConnection`())
        val serverListener = class_3244(server, connection) as Any as ServerGamePacketListenerImplAccessor
        assertSame(server, serverListener.`pandalib$getServer`())
        assertSame(connection, serverListener.`pandalib$getConnection`())
    }

    @Test
    fun busHandsAnEventToItsClassListenersInOrder() {
        val calls = mutableListOf<Int>()
        // Listeners 1 and 2 run in registration order. The Any listener is never called, because
        // the bus matches the event's exact class and not its supertypes.
        for (listener in 1..2) EventBus.register(StringBuilder::class.java) { calls += listener }
        EventBus.register(Any::class.java) { calls += 0 }
        val event = StringBuilder()
        assertSame(event, EventBus.post(event))
        assertEquals(listOf(1, 2), calls)
    }
}
