package net.lorrotra.core.auto.tracking.entities

import java.io.Serializable

data class ShopGroup(
    val groupId: Long,
    override val all: List<Shop>,
    override val autoTrackingStatus: AutoTrackingStatus
) : ShopCollection, Serializable {
    /**
     * first throws NoSuchElementException when no shop is primary; the asserts below run only with
     * JVM assertions enabled.
     */
    override val primary: Shop = all.first { it.primary }.also {
        // every shop inside the group belongs to this group
        assert(all.all { shop -> shop.groupId == groupId })
        // group must contain only one primary
        assert(all.count { shop -> shop.primary } == 1)
    }
}
