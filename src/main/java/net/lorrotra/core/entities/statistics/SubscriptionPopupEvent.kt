/*
 * A statistics event for NetworkFacade.logSubscriptionPopupEvent; AddParcel is its one location.
 */
package net.lorrotra.core.entities.statistics

/**
 * The subscription popup was shown at the given place.
 */
data class SubscriptionPopupEvent(val location: Location) {
    enum class Location { AddParcel }
}
