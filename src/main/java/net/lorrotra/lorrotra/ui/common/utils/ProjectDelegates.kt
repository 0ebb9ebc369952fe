/*
 * Turns this set, an item supplier and a move callback into a SetContainsItemProperty, which
 * serves as a Boolean property delegate.
 */
package net.lorrotra.lorrotra.ui.common.utils

import kotlin.properties.ReadWriteProperty

fun <I> MutableSet<I>.containedDelegate(
    getItem: () -> I,
    onMoved: (Boolean, I) -> Unit = { _, _ -> },
): ReadWriteProperty<Any?, Boolean> = SetContainsItemProperty(
    items = this,
    getItem = getItem,
    onMoved = onMoved,
)
