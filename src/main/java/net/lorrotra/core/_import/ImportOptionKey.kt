/*
 * Serializable keys for import options: an ungrouped shop, a shop group, or Gmail.
 */
package net.lorrotra.core._import

import java.io.Serializable

sealed class ImportOptionKey : Serializable {
    data class ShopWithNoGroup(val shopId: Long) : Shop()
    data class ShopGroup(val groupId: Long) : Shop()
    data object Gmail : ImportOptionKey()

    sealed class Shop : ImportOptionKey()
}
