/*
 * Reports a share-parcel click to analytics through one argument-free method.
 */
package net.lorrotra.lorrotra.parcel.details

interface ParcelDetailsAnalytics {

    fun logShareParcelClickedEvent()
}
