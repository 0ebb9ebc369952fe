/*
 * Maps each no-orders placeholder case to its title string. The exhaustive when makes any new case
 * fail to compile until it is handled here.
 */
package net.lorrotra.lorrotra.order.picker

internal fun OrderPickerScreenProps.NoOrdersPlaceholderProps.title(strings: OrderPickerStrings): String {
    return when (this) {
        OrderPickerScreenProps.NoOrdersPlaceholderProps.NoItemsAtAll ->
            strings.noNewParcelsWereFound

        OrderPickerScreenProps.NoOrdersPlaceholderProps.EmptySearchResult ->
            strings.noResultsFound
    }
}
