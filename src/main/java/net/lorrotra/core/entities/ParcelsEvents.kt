/*
 * Deprecated, serializable map from track number to its latest archive or delete event; each
 * withEvent returns a new copy.
 */
package net.lorrotra.core.entities

import java.io.Serializable

@Deprecated("Use ParcelEvent (singular)")
data class ParcelsEvents (
    val trackNumbersEvents: Map<String, Event>
): Serializable {

    /**
     * Same key replaces: {A=DELETED} plus A, RESTORED_FROM_ARCHIVE gives
     * {A=RESTORED_FROM_ARCHIVE}.
     */
    fun withEvent(trackNumber: String, event: Event) =
        ParcelsEvents(trackNumbersEvents + (trackNumber to event))

    fun withEvent(trackNumbers: Set<String>, event: Event) =
        ParcelsEvents(trackNumbersEvents + trackNumbers.associateWith { event })

    enum class Event {
        MOVED_TO_ARCHIVE,
        RESTORED_FROM_ARCHIVE,
        DELETED
    }

    companion object {
        val EMPTY = ParcelsEvents(emptyMap())
    }

}
