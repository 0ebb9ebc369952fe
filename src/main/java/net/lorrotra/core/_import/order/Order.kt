/*
 * Holds one imported order with its raw JSON, plus filters that are plain functions from Order to
 * Boolean, so any Filter can be passed straight to a list's filter call.
 */
package net.lorrotra.core._import.order

import java.io.Serializable

data class Order(
    val image: String,
    val trackNumber: String,
    val title: String,
    val status: Status,
    val originalJson: String
) : Serializable {

    sealed class Filter : (Order) -> Boolean {

        data object All : Filter() {

            override fun invoke(order: Order): Boolean = true
        }

        data class New(
            private val ignoredTrackNumbers: Set<String>
        ) : Filter() {

            /**
             * An order is excluded when it is Delivered or when its track number is in the ignored
             * set.
             */
            override fun invoke(order: Order): Boolean = order.status != Status.Delivered &&
                    !ignoredTrackNumbers.contains(order.trackNumber)
        }

        data class ByStatus(
            val status: Status
        ) : Filter() {

            override fun invoke(order: Order): Boolean = order.status == status
        }

        companion object {

            fun values(ignoredTrackNumbers: Set<String>): List<Filter> = buildList {
                add(All)
                add(New(ignoredTrackNumbers))
                // With two statuses the list holds four filters in this order: All, New, then one
                // ByStatus per status.
                addAll(Status.entries.map(::ByStatus))
            }
        }
    }

    enum class Status {

        OnWay,
        Delivered
    }
}
