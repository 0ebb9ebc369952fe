/*
 * Pairs the server and web-view parcels to update with their combined ids.
 */
package net.lorrotra.core.parcel.udates.entities

data class ParcelsToUpdate(
    val serverParcelsToUpdate: ServerParcelsToUpdate,
    val webViewParcelsToUpdate: WebViewParcelsToUpdate,
) {
    /**
     * This is computed once at construction, not on each access.
     */
    val requestedParcelIds = run {
        serverParcelsToUpdate.parcelIds + webViewParcelsToUpdate.parcelIds
    }
}
