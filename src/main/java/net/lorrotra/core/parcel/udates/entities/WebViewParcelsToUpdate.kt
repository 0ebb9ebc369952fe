/*
 * Bundles an update request with a set of parcel ids and shop import parameters.
 */
package net.lorrotra.core.parcel.udates.entities

import net.lorrotra.core._import.params.ShopImportParamsCollection

data class WebViewParcelsToUpdate (
    val request: RequestToUpdateParcels,
    val parcelIds: Set<Long>,
    val shopImportParamsCollection: ShopImportParamsCollection
)
