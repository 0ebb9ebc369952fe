/*
 * Lets a Boolean delegated property mirror whether one item belongs to a shared mutable set.
 */
package net.lorrotra.lorrotra.ui.common.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Boolean property that is true while [items] holds the item [getItem] gives. Setting it adds or removes
 * that item; when this changes the set, [onMoved] hears the new value and the item.
 */
class SetContainsItemProperty<I>(
    private val items: MutableSet<I>,
    private val getItem: () -> I,
    private val onMoved: (Boolean, I) -> Unit,
) : ReadWriteProperty<Any?, Boolean> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = getItem() in items

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        val item = getItem()
        // add and remove report whether the set changed. Setting true on an item already present,
        // or false on one that is absent, therefore calls nothing.
        val changed = if (value) items.add(item) else items.remove(item)
        if (changed) onMoved(value, item)
    }
}
