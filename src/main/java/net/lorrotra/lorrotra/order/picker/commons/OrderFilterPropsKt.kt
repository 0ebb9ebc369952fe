/*
 * Maps each status filter to its label taken from the supplied strings.
 */
@file:JvmName("OrderFilterPropsKt")

package net.lorrotra.lorrotra.order.picker.commons

import net.lorrotra.lorrotra.order.picker.OrderPickerStrings

/**
 * The when is exhaustive, so a new filter entry will not compile until its title is mapped here.
 */
fun OrderFilterProps.title(strings: OrderPickerStrings): String = when (this) {
    OrderFilterProps.All -> strings.all
    OrderFilterProps.New -> strings.new
    OrderFilterProps.InTransit -> strings.inTransit
    OrderFilterProps.Delivered -> strings.delivered
}
