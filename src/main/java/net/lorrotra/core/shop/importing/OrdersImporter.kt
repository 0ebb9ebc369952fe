/*
 * Declares an importer that fetches orders for the given import params and returns either an auth
 * failure or a set of orders.
 */
package net.lorrotra.core.shop.importing

import net.lorrotra.core.shop.importing.entities.Order
import net.lorrotra.core.shop.script.entities.ShopImportParams

interface OrdersImporter {
    suspend fun import(params: ShopImportParams): Result

    sealed class Result {
        data object AuthError : Result()
        class Success(val orders: Set<Order>) : Result()
    }
}
