/*
 * Bundles a parcel's id, barcode type, track number, courier list and courier-change flag.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier

data class BarcodeCouriersAndSetCourierProps(
    val parcelId: Long,
    val barcodeType: String?,
    val trackNumber: String,
    val couriers: List<Courier>,
    val courierChangeAvailable: Boolean
)
