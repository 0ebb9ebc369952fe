/*
 * Lists the map's tracking stages and the plain latitude and longitude pair that its route points
 * are made of.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map

enum class TrackingStatus {
    InfoReceived,
    Pending,
    InTransit,
    AvailableForPickup,
    OutForDelivery,
    Delivered,
    Exception,
}

/**
 * A point of the route on the compact map.
 */
data class Coordinates2(val latitude: Double, val longitude: Double)
