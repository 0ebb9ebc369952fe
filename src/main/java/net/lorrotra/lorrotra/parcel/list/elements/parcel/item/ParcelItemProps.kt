package net.lorrotra.lorrotra.parcel.list.elements.parcel.item

data class ParcelItemProps(
    val parcelId: Long,
    val imageUrl: String?,
    val formattedItemCount: String?,
    val title: String,
    val label: Label?,
    val subtitle: String,
    val status: Status
) {
    sealed class Status {
        data class BeingTracked(
            val shippingZone: ShippingZone,
            val deliveryAt: String?,
            val updating: Boolean
        ) : Status()

        /**
         * Groups the finished states so a when can match Delivered and DeliveryError together.
         * Archived is not a TrackingCompleted.
         */
        sealed class TrackingCompleted : Status()
        data object Delivered : TrackingCompleted()
        data object DeliveryError : TrackingCompleted()

        data object Archived : Status()
    }

    /**
     * A null label on the props means no label is shown.
     */
    enum class Label {
        New,
        Updated
    }

    enum class ShippingZone {
        International,
        Inland,
        Unknown
    }
}
