/*
 * Lists the states a shop import reports as it runs: start, auth, waiting for the cart page,
 * progress, and then a result or an error.
 */
package net.lorrotra.core._import.parser

import net.lorrotra.core._import.order.Order

sealed class ShopParsingStep {

    data object Started : ShopParsingStep()
    data object Auth : ShopParsingStep()
    data object WaitingForCartPage : ShopParsingStep()
    data class Progress(
        val total: Int,
        val processed: Int,
        val new: Int,
    ) : ShopParsingStep() {
        /**
         * Float division truncated to an integer, so processed 3 of total 7 gives 42.
         */
        val percent = ((processed.toFloat() / total) * 100).toInt()
    }
    data class Finished(
        val newOrdersCount: Int,
        val orders: List<Order>,
    ) : ShopParsingStep()
    data class Error(val message: String) : ShopParsingStep()
}
