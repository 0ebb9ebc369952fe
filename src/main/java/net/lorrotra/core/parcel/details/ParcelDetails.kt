/*
 * Immutable data holders for one parcel: ParcelDetails pairs a ParcelSummary with an updating
 * flag, ad configuration, optional other track numbers and consolidation data, while the summary
 * nests EstimatedDelivery and Courier values. No validation runs on construction, and the only
 * computed value is courierChangeAvailable.
 */
package net.lorrotra.core.parcel.details

import net.lorrotra.core._import.ImportedProduct
import net.lorrotra.core.commons.ShippingZone
import net.lorrotra.core.configs.ad.ParcelDetailsAdConfig
import net.lorrotra.core.consolidation.AddedConsolidationInfo
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.TitledCoordinates
import net.lorrotra.core.track.numbers.OtherTrackNumbers
import org.joda.time.DateTime

data class ParcelDetails(
    val parcel: ParcelSummary,
    val updating: Boolean,
    val adConfig: ParcelDetailsAdConfig,
    val otherTrackNumbers: OtherTrackNumbers?,
    val productsOfConsolidation: List<ImportedProduct>,
    val consolidatedTrackNumbersWithoutProducts: List<String>,
) {
    data class ParcelSummary(
        val parcelId: Long,
        val trackNumber: String,
        val shareLink: String,
        val barcodeType: String?,
        val archived: Boolean,
        val status: Parcel.Status,
        val shippingZone: ShippingZone,
        val origin: String?,
        val destination: String?,
        val inTransitDays: Int,
        val startedTrackingAt: DateTime,
        val estimatedDelivery: EstimatedDelivery,
        val description: String,
        val info: Map<String, String>,
        val couriers: List<Courier>,
        val checkpoints: List<Parcel.Checkpoint>,
        val addedConsolidationInfo: AddedConsolidationInfo?,
        val route: List<TitledCoordinates>,
    ) {
        /**
         * Recomputed from status on each read rather than stored, so copy() with a new status
         * changes it; true only for InfoReceived or InTransit, false for every other status.
         */
        val courierChangeAvailable: Boolean
            get() = status == Parcel.Status.InfoReceived || status == Parcel.Status.InTransit
    }
    /**
     * Both bounds are nullable, and nothing here checks that from precedes to.
     */
    data class EstimatedDelivery(
        val from: DateTime?,
        val to: DateTime?,
        val includesTime: Boolean,
    )
    data class Courier(
        val id: Long,
        val logoUrl: String,
        val url: String,
    )
}
