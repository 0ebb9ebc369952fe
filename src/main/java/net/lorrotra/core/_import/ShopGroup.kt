package net.lorrotra.core._import

import net.lorrotra.core._import.automatic.AutoImportState

/**
 * All shops in a group share the import option key ShopGroup(groupId).
 */
data class ShopGroup(
    val groupId: Long,
    override val all: List<Shop>,
    override val autoImportState: AutoImportState,
    override val selected: Shop,
) : ShopCollection {
    init {
        // Consistency of the group is evaluated but not enforced.
        all.all { it.groupId == groupId }
        all.count { it.primary }
    }
}
