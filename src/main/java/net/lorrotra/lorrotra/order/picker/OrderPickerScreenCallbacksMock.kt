/*
 * Implements every screen callback, including those declared by the parent interfaces, with an
 * empty body, so calls have no effect and nothing is stored. As an object, it is one instance
 * shared by all callers.
 */
package net.lorrotra.lorrotra.order.picker

import net.lorrotra.lorrotra.order.picker.commons.OrderFilterProps

object OrderPickerScreenCallbacksMock: OrderPickerScreenCallbacks {

    override fun onAddParcelsClick() {}

    override fun onAutoImportCheckedChange(newValue: Boolean) {}

    override fun onBackClick() {}

    override fun onFilterChange(newValue: OrderFilterProps) {}

    override fun onLogOutClick() {}

    override fun onOtherFiltersExpandedChange(newValue: Boolean) {}

    override fun onDeselectAllClick(trackNumbers: Set<String>) {}

    override fun onOrderChecked(trackNumber: String) {}

    override fun onOrderUnchecked(trackNumber: String) {}

    override fun onSelectAllClick(trackNumbers: Set<String>) {}
}
