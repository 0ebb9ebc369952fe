/*
 * Seven delivery stages, named like TrackingStatus's but a separate type.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info

enum class DeliveryStatus {
    InfoReceived,
    Pending,
    InTransit,
    AvailableForPickup,
    OutForDelivery,
    Delivered,
    Exception,
}
