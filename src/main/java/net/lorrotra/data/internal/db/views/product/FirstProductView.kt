package net.lorrotra.data.internal.db.views.product

/**
 * Result row shape; query columns bind to these property names.
 */
data class FirstProductView(
    val parcelId: Long,
    val imageUrl: String,
    val name: String,
)
