/*
 * Groups extra fields under one tip; each check passes when any field matches, so an empty list
 * gives false.
 */
package net.lorrotra.core.courier

data class ExtraFieldsList(
    val tip: String,
    val items: List<ExtraField>,
) {

    fun providesExtraFieldFor(trackNumber: String): Boolean =
        items.any { it.providesExtraFiledFor(trackNumber) }

    fun shouldParcelBeDeleted(trackNumber: String): Boolean =
        items.any { it.mustBeDeleted(trackNumber) }
}
