/*
 * Holds one imported order and the Filter predicates used to select orders. Each Filter is itself
 * a function from Order to Boolean.
 */
package net.lorrotra.core.shop.importing.entities

import java.io.Serializable

data class Order(
    val price: String,
    val image: String,
    val title: String,
    val status: Status,
    val url: String,
    val trackNumber: String,
    val sender: String?,
    val estimatedDeliveryDate: String?,
    val checkpoints: List<Map<String, String>>?,
    val destinationAddress: String?,
    val courier: String?
) : Serializable {

    sealed class Filter : (Order) -> Boolean {
        data object All : Filter() {
            override fun invoke(order: Order): Boolean = true
        }

        class ByStatus(val status: Status) : Filter() {
            override fun invoke(order: Order): Boolean = order.status == status
        }

        /**
         * Keeps orders that are not delivered and whose track number is not ignored. For example,
         * an OnWay order whose track number is in the ignored set is dropped.
         */
        class New(private val ignoredTrackNumbers: Set<String>) : Filter() {
            override fun invoke(order: Order): Boolean =
                order.status != Status.Delivered && order.trackNumber !in ignoredTrackNumbers

        }

        companion object {
            /**
             * Lists All, then New, then one ByStatus for each Status entry. With two statuses that
             * gives four filters.
             */
            fun values(ignoredTrackNumbers: Set<String>): List<Filter> =
                listOf(All, New(ignoredTrackNumbers)) + Status.entries.map(::ByStatus)
        }
    }

    enum class Status {
        OnWay, Delivered,
    }
}
