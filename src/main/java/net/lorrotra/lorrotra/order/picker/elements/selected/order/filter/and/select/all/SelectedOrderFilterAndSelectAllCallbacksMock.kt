/*
 * Implements every callback as a no-op returning Unit, so previews can pass it wherever handlers
 * are required without causing side effects.
 */
package net.lorrotra.lorrotra.order.picker.elements.selected.order.filter.and.select.all

internal object SelectedOrderFilterAndSelectAllCallbacksMock : SelectedOrderFilterAndSelectAllCallbacks {

    override fun onOtherFiltersExpandedChange(newValue: Boolean) = Unit

    override fun onSelectAllClick(trackNumbers: Set<String>) = Unit

    override fun onDeselectAllClick(trackNumbers: Set<String>) = Unit
}
