/*
 * A sealed set of shop import purposes: AutoImport groups the three automatic cases, and
 * manual-selection collection sits directly under the root.
 */
package net.lorrotra.core._import.script

sealed class ShopImportPurpose {
    sealed class AutoImport : ShopImportPurpose()
    data class MultipleUpdate(val orderNumbers: Set<String>) : AutoImport()
    data class SingleOrderUpdate(val orderNumber: String) : AutoImport()
    data object NewOrdersCheck : AutoImport()
    data object CollectionOfOrdersForManualSelection : ShopImportPurpose()
}
