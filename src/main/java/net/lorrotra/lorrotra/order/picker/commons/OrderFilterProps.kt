/*
 * Enumerates the four order status filters that title() maps to display text.
 */
package net.lorrotra.lorrotra.order.picker.commons

enum class OrderFilterProps {
    All,
    New,
    InTransit,
    Delivered,
}
