/*
 * Event types that EventBus posts from the game hooks: client login and respawn, player join,
 * leave and respawn, block breaking and dimension change. Pre and Post are separate classes
 * because the bus matches the exact class of an event. Only BlockBreakEvent.Pre and
 * DimensionChangeEvent.Pre extend CancellableEvent, so only they let a listener stop the action.
 */
package dev.dradania.pandalib.event

import net.minecraft.class_2338
import net.minecraft.class_3218
import net.minecraft.class_3222

class ClientLoginEvent

sealed interface ClientRespawnEvent {
    class Pre : ClientRespawnEvent
    class Post : ClientRespawnEvent
}

class PlayerJoinEvent(val player: class_3222)

class PlayerLeaveEvent(val player: class_3222)

class PlayerRespawnEvent(val oldPlayer: class_3222, val newPlayer: class_3222, val keepEverything: Boolean)

sealed interface BlockBreakEvent {
    class Pre(val level: class_3218, val pos: class_2338, val player: class_3222) : CancellableEvent(), BlockBreakEvent
    class Post(val level: class_3218, val pos: class_2338, val player: class_3222) : BlockBreakEvent
}

sealed interface DimensionChangeEvent {
    class Pre(val player: class_3222, val destination: class_3218) : CancellableEvent(), DimensionChangeEvent
    class Post(val player: class_3222, val destination: class_3218) : DimensionChangeEvent
}
