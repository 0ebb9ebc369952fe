/*
 * Courier record whose optional extra-field config decides, per track number, which extra fields
 * apply and whether a parcel should be deleted.
 */
package net.lorrotra.core.courier

data class Courier(
    val id: CourierId,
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
     * Gives every item only when providesExtraFieldsFor passes; with no config the result is
     * empty.
     */
    fun extraFieldsFor(trackNumber: String): List<ExtraField> {
        return if (this.providesExtraFieldsFor(trackNumber)) extraFields?.items.orEmpty() else emptyList()
    }

    fun providesExtraFieldsFor(trackNumber: String): Boolean {
        return extraFields?.providesExtraFieldFor(trackNumber) ?: false
    }

    fun shouldParcelBeDeleted(trackNumber: String): Boolean {
        return extraFields?.shouldParcelBeDeleted(trackNumber) ?: false
    }
}
