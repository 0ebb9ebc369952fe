package net.lorrotra.data.internal.db.views.parcel

import androidx.room.Embedded

/**
 * Both embedded groups lack a prefix, so their field names share one column namespace and must
 * stay unique.
 */
data class ParcelSearchValuesView(
    val parcelId: Long,
    @Embedded
    val toCheck: ValuesToCheck,
    @Embedded
    val toDisplay: ValuesToDisplay
) {
    data class ValuesToCheck(
        val description: String,
        val trackNumber: String,
        val productName: String,
        val extraTrackNumberToCheck: String
    )

    /**
     * Its nullable fields accept NULL columns; the rest need values.
     */
    data class ValuesToDisplay(
        val isPackagedItem: Boolean,
        val imageUrl: String?,
        val title: String,
        val updated: Boolean,
        val lastStatus: String,
        val archived: Boolean,
        val status: Long,
        val directionType: Int,
        val estimatedDeliveryFromIso: String?,
        val estimatedDeliveryToIso: String?,
        val estimatedDeliveryDateIncludesTime: Boolean,
        val mainParcelLastStatusDateIso: Boolean,
        val mainParcelStartedTrackingAtIso: Boolean,
    )
}
