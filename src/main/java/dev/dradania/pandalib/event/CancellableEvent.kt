package dev.dradania.pandalib.event

/** An event whose listeners can stop what it announces. */
abstract class CancellableEvent {
    var isCancelled = false
}
