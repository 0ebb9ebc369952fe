/*
 * Holds one shop's user agent, orders page URL and import script.
 */
package net.lorrotra.core._import.params

import net.lorrotra.core._import.Shop

data class ShopImportParams(
    val shop: Shop,
    val userAgent: String,
    val ordersPageUrl: String,
    val importScript: String
)
