/*
 * Supplies fixed text for the OrderPickerStrings members so composables, such as the add-parcels
 * button preview, can render without real resources.
 */
package net.lorrotra.lorrotra.order.picker

/**
 * Stateless singleton: each getter returns the same literal on every read, so one instance can be
 * shared by any number of previews.
 */
object OrderPickerStringsMock: OrderPickerStrings {
    override val parcelsFromShop: String
        get() = "Parcels from Shop Title"
    override val autoImportTitle: String
        get() = "Автоматический импорт"
    override val autoImportDescription: String
        get() = "Приложение должно быть свёрнуто в фоновый режим. Это может слегка увеличить расход заряда батареи."
    override val all: String
        get() = "All statuses"
    override val new: String
        get() = "New"
    override val inTransit: String
        get() = "In Transit"
    override val delivered: String
        get() = "Delivered"
    override val selectAll: String
        get() = "Select All"
    override val deselectAll: String
        get() = "Deselect All"
    override val addParcels: String
        get() = "Add parcels"
    override val noNewParcelsWereFound: String
        get() = "New parcels not found…"
    override val noResultsFound: String
        get() = "No results found…"
}
