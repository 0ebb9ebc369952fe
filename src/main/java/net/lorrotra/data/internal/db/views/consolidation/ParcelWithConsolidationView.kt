package net.lorrotra.data.internal.db.views.consolidation

/**
 * Every field is non-null, so each selected column must hold a value.
 */
class ParcelWithConsolidationView(
    val parcelId: String,
    val trackNumber: String,
    val consolidationParcelId: Long,
    val mainParcelId: Long
)
