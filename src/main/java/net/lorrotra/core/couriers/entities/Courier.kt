/*
 * Describes a courier whose track-number checks delegate to an optional extra fields list; a
 * missing list means nothing is provided or deleted.
 */
package net.lorrotra.core.couriers.entities

import net.lorrotra.core.courier.ExtraField
import net.lorrotra.core.courier.ExtraFieldsList

data class Courier(
    val id: Long,
    val name: String,
    val keywords: String,
    val logo: String,
    val logoBig: String,
    val logoCrc: Long,
    val sort: Long,
    val websiteLink: String,
    val extraFields: ExtraFieldsList?
) {
    /**
     * When provided, returns every item of the list, not only ones matching this track number.
     */
    fun extraFieldsFor(trackNumber: String): List<ExtraField> =
        if (providesExtraFieldFor(trackNumber)) {
            extraFields?.items ?: emptyList()
        } else emptyList()

    fun providesExtraFieldFor(trackNumber: String) =
        extraFields?.providesExtraFieldFor(trackNumber) ?: false

    fun shouldParcelBeDeleted(trackNumber: String) =
        extraFields?.shouldParcelBeDeleted(trackNumber) ?: false
}
