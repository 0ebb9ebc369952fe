/*
 * Carries what one shop import run needs: shop id, user agent, orders page URL, initiation source
 * and script text.
 */
package net.lorrotra.core.shop.script.entities

import net.lorrotra.core.auto.tracking.entities.ImportWasInitiatedIn

data class ShopImportParams(
    val shopId: Long,
    val userAgent: String,
    val ordersPageUrl: String,
    val importWasInitiatedIn: ImportWasInitiatedIn,
    val importScript: String,
)
