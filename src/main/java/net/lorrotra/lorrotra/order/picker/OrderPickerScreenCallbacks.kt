/*
 * Joins the order item and select-all callbacks with the screen-level events: adding parcels,
 * toggling auto-import, going back, changing the filter and logging out. One implementation serves
 * the whole screen.
 */
package net.lorrotra.lorrotra.order.picker

import net.lorrotra.lorrotra.order.picker.commons.OrderFilterProps
import net.lorrotra.lorrotra.order.picker.elements.checkable.order.item.CheckableOrderItemCallbacks
import net.lorrotra.lorrotra.order.picker.elements.selected.order.filter.and.select.all.SelectedOrderFilterAndSelectAllCallbacks

interface OrderPickerScreenCallbacks:
    CheckableOrderItemCallbacks,
    SelectedOrderFilterAndSelectAllCallbacks {

    fun onAddParcelsClick()

    fun onAutoImportCheckedChange(newValue: Boolean)

    fun onBackClick()

    fun onFilterChange(newValue: OrderFilterProps)

    fun onLogOutClick()
}
