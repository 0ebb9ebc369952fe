/*
 * Keeps a list of listeners in one process-wide instance and calls an event on each of them:
 * screens add themselves, remove themselves when done, and fire events through notifyListeners.
 */
package net.lorrotra.lorrotra.ui

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.courier.ExtraField
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.Profile

/**
 * Process-wide events between screens that do not hold each other: a listener registers itself
 * while it lives and hears what the others tell.
 */
@Singleton
class AppEvents @Inject constructor() {

    /**
     * Adding the same listener twice keeps both entries, so it hears every event twice, and one
     * removal drops only the first match.
     */
    private val listeners = mutableListOf<Listener>()

    fun addListener(listener: Listener) {
        listeners += listener
    }

    fun removeListener(listener: Listener) {
        listeners -= listener
    }

    /**
     * Runs the block on a copy of the listeners, so a listener may remove itself meanwhile.
     */
    fun notifyListeners(block: Listener.() -> Unit) {
        // A listener added during the loop is not called for the current event.
        listeners.toList().forEach(block)
    }

    /**
     * Every event has an empty default, so a listener overrides only those it needs.
     */
    interface Listener {
        fun onParcelPreviewDialogClosed() {}
        fun onExtraFieldValueSelected(valueKey: String, value: ExtraField.ValueType.SingleSelection.Value) {}
        fun onParcelMovedToArchive(parcel: Parcel) {}
        fun onParcelDeleted(parcelId: Long) {}
        fun onParcelArchiveCleared() {}
        fun onGoogleAdLoaded() {}
        fun onUserLoggedId(profile: Profile) {}
    }
}
