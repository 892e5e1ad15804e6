package dev.dradania.pandalib.utils

/** The side the game runs on: the client, or a dedicated server. */
enum class Environment(val isClient: Boolean, val isDedicatedServer: Boolean) {
    CLIENT(true, false),
    SERVER(false, true)
}
