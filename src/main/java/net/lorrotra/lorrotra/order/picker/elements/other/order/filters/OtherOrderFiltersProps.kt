/*
 * Pairs an expanded flag with the filter entries, each of which carries a count, for the
 * other-filters section.
 */
package net.lorrotra.lorrotra.order.picker.elements.other.order.filters

import net.lorrotra.lorrotra.order.picker.commons.OrderFilterWithCountProps

data class OtherOrderFiltersProps(
    val expanded: Boolean,
    val items: List<OrderFilterWithCountProps>
)
