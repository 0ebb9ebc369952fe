/*
 * Reports an order being checked or unchecked, keyed by its track number.
 */
package net.lorrotra.lorrotra.order.picker.elements.checkable.order.item

interface CheckableOrderItemCallbacks {

    fun onOrderChecked(
        trackNumber: String
    )

    fun onOrderUnchecked(
        trackNumber: String
    )

}
