/*
 * Posts join, leave and respawn events for the player list. The respawn event reads the new player
 * from the callback's return value, so it must run once the respawn has produced that player.
 */
package dev.dradania.pandalib.mixin.server.players

import dev.dradania.pandalib.event.*
import net.minecraft.class_3222
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable

object PlayerListKtImpl {
    fun onPlayerJoinEvent(player: class_3222) {
        EventBus.post(PlayerJoinEvent(player))
    }

    fun onPlayerLeaveEvent(player: class_3222) {
        EventBus.post(PlayerLeaveEvent(player))
    }

    fun onRespawnEvent(player: class_3222, keepEverything: Boolean, cir: CallbackInfoReturnable<class_3222>) {
        EventBus.post(PlayerRespawnEvent(player, cir.returnValue, keepEverything))
    }
}
