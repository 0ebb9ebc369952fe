/*
 * Sealed set of states a shop import reports: start, waiting, auth, progress counts, then a
 * finished order list or an error.
 */
package net.lorrotra.core.shop.importing.entities

sealed class ShopParsingStep {
    data object Started : ShopParsingStep()
    data object WaitingForCartPage : ShopParsingStep()
    data object Auth : ShopParsingStep()
    data class Progress(
        val total: Int,
        val processed: Int,
        val new: Int
    ) : ShopParsingStep() {
        /**
         * Truncates toward zero, e.g. 1 of 3 gives 33; total 0 yields 0 when processed is 0.
         */
        val percent = ((processed / total.toFloat()) * 100).toInt()
    }
    data class Finished(
        val newOrdersCount: Int,
        val orders: List<Order>
    ) : ShopParsingStep()
    data class Error(
        val message: String
    ) : ShopParsingStep()
}
