/*
 * Closed set of import modes: two carry order numbers (a whole set, or one for a single parcel),
 * and two carry no data.
 */
package net.lorrotra.core.shop.script.entities

sealed class ShopImportPurpose {
    data class Full(val orderNumbers: Set<String>): ShopImportPurpose()

    data class SingleParcelUpdate(val orderNumber: String): ShopImportPurpose()

    data object NewOrdersOnly: ShopImportPurpose()

    data object ManualImportByUser: ShopImportPurpose()
}
