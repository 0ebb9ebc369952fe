/*
 * Declares a callback that receives a count of imported orders.
 */
package net.lorrotra.core._import.order

interface ImportedInBackgroundOrdersLogger {
    fun log(ordersCount: Int)
}
