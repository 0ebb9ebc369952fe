/*
 * Holds the data for one origin–destination row and compares it by value across all four
 * properties.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination

class OriginAndDestinationItem(
    val trackNumber: String,
    val origin: String?,
    val destination: String?,
    val shippingZone: RouteType,
) {

    override fun equals(other: Any?): Boolean {
        // Same-instance check first, then a type check, then a field-by-field comparison.
        if (this === other) return true
        if (other !is OriginAndDestinationItem) return false

        if (trackNumber != other.trackNumber) return false
        if (origin != other.origin) return false
        if (destination != other.destination) return false
        if (shippingZone != other.shippingZone) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with the multiplier 31; a null origin or destination adds 0.
        var result = trackNumber.hashCode()
        result = 31 * result + (origin?.hashCode() ?: 0)
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + shippingZone.hashCode()
        return result
    }

    override fun toString(): String {
        return "OriginAndDestinationProps(trackNumber=$trackNumber, origin=$origin, destination=$destination, shippingZone=$shippingZone)"
    }


}
