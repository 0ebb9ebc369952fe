/*
 * Pairs per-shop import parameters with a separate set of shops.
 */
package net.lorrotra.core._import.params

import net.lorrotra.core._import.Shop

data class ShopImportParamsCollection(
    val items: Set<ShopImportParams>,
    val shopsToAuthorization: Set<Shop>
)
