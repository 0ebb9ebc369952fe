/*
 * A suspending contract that fetches one shop's orders for the given parameters and returns either
 * the orders or an authorization failure.
 */
package net.lorrotra.core._import.order

import net.lorrotra.core._import.params.ShopImportParams

interface OrdersImporter {

    suspend fun import(params: ShopImportParams): Result

    sealed class Result {

        data object AuthError : Result()
        data class Success(val orders: List<Order>) : Result()
    }
}
