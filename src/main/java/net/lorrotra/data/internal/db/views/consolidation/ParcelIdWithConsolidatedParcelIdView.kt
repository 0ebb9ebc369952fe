package net.lorrotra.data.internal.db.views.consolidation

/**
 * The second id is nullable, so a row with a NULL value there can still be read.
 */
data class ParcelIdWithConsolidatedParcelIdView(
    val parcelId: Long,
    val consolidatedParcelId: Long?
)
