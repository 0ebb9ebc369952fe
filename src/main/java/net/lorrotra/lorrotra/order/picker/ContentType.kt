/*
 * Tags the order picker list items by kind, with one constant for each section.
 */
package net.lorrotra.lorrotra.order.picker

internal enum class ContentType {
    AutoImportSwitch,
    SelectedFilterAndSelectAll,
    OtherFilters,
    Order,
    BottomOffset,
}
