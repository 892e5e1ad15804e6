/*
 * Posts the client login event and the Pre and Post respawn events, with a new event object on
 * each call.
 */
package dev.dradania.pandalib.mixin.client.multiplayer

import dev.dradania.pandalib.event.*

object ClientPacketListenerKtImpl {
    fun onLoginEvent() {
        EventBus.post(ClientLoginEvent())
    }

    fun onRespawnPreEvent() {
        EventBus.post(ClientRespawnEvent.Pre())
    }

    fun onRespawnPostEvent() {
        EventBus.post(ClientRespawnEvent.Post())
    }
}
