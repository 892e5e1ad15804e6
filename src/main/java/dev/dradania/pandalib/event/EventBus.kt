package dev.dradania.pandalib.event

import java.util.function.Consumer

/**
 * Hands each posted event to the listeners registered for its class, in the order they registered.
 */
object EventBus {
    private val listeners = mutableMapOf<Class<*>, MutableList<Consumer<Any>>>()

    fun <T : Any> register(type: Class<T>, listener: Consumer<T>) {
        @Suppress("UNCHECKED_CAST")
        listeners.getOrPut(type) { mutableListOf() }.add(listener as Consumer<Any>)
    }

    fun <T : Any> post(event: T): T {
        listeners[event.javaClass]?.forEach { it.accept(event) }
        return event
    }
}
