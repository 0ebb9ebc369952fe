/*
 * Groups parcel ids, shops to authorize and import params into sets, so duplicates collapse.
 */
package net.lorrotra.core.auto.tracking.entities

import net.lorrotra.core.shop.script.entities.ShopImportParams

data class WebViewParcelsToUpdate(
    val webViewParcelsIds: Set<Long>,
    val shopsToAuthorization: Set<Shop>,
    val shopImportParams: Set<ShopImportParams>
)
