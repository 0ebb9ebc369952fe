/*
 * Declares the localized texts the order picker needs: select-all and filter labels, the add
 * button, auto-import texts and the empty-state messages.
 */
package net.lorrotra.lorrotra.order.picker

interface OrderPickerStrings  {
    val selectAll: String
    val deselectAll: String
    val new: String
    val delivered: String
    val inTransit: String
    val all: String
    val addParcels: String
    val parcelsFromShop: String
    val autoImportTitle: String
    val autoImportDescription: String
    val noNewParcelsWereFound: String
    val noResultsFound: String
}
