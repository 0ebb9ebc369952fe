/*
 * Common shape of a single shop or shop group: its shops, selected shop and auto-import state.
 */
package net.lorrotra.core._import

import java.io.Serializable
import net.lorrotra.core._import.automatic.AutoImportState

sealed interface ShopCollection : ImportOption, Serializable {
    val all: List<Shop>
    val autoImportState: AutoImportState
    override val selected: Shop
}
