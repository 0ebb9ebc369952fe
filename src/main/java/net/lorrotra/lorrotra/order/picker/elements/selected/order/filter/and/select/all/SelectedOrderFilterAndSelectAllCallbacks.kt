/*
 * Events the element reports upward: changes to other-filters expansion, and bulk select or
 * deselect of sets of track numbers.
 */
package net.lorrotra.lorrotra.order.picker.elements.selected.order.filter.and.select.all

interface SelectedOrderFilterAndSelectAllCallbacks {
    fun onOtherFiltersExpandedChange(newValue: Boolean)
    fun onSelectAllClick(trackNumbers: Set<String>)
    fun onDeselectAllClick(trackNumbers: Set<String>)
}
