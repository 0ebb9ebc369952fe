/*
 * Keeps resource lookups out of the screen; the implementer chooses the language of both labels.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier

/**
 * Texts for the barcode screen, supplied through this interface by the caller.
 */

interface BarcodeScreenStrings {
    val changeCarrier: String

    val scanningBarcode: String
}
