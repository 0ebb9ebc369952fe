/*
 * Wraps a map from shop id to status; get returns null for any id missing from it.
 */
package net.lorrotra.core._import.connection.status

data class ShopConnectionStatusCollection(
    private val shopIdsStatuses: Map<Long, ShopConnectionStatus>
) {

    operator fun get(shopId: Long): ShopConnectionStatus? {
        return shopIdsStatuses[shopId]
    }
}
