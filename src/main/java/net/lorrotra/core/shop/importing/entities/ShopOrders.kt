/*
 * Pairs a shop id and its imported orders with where that import was initiated.
 */
package net.lorrotra.core.shop.importing.entities

import net.lorrotra.core.auto.tracking.entities.ImportWasInitiatedIn

data class ShopOrders(
    val shopId: Long,
    val orders: Set<Order>,
    val shopImportWasInitiatedIn: ImportWasInitiatedIn
)
