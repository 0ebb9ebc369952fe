/*
 * Holds the parcel details for one put, as three cases: synced parcels with descriptions, one new
 * parcel, or imported orders without descriptions. Each case supplies items, a recently-added flag
 * and an id-to-description map.
 */
package net.lorrotra.core.parcel.entities

import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.entities.ParcelDetailWithDescription

sealed class ParcelsToPut {
    abstract val items: Collection<ParcelDetail>

    abstract val recentlyAdded: Boolean

    /**
     * Lazy, so items is read after the subclass has set it. An eager initializer here would run
     * first and see null.
     */
    val parcels: List<Parcel> by lazy {
        items.map { parcelItem -> parcelItem.parcel }
    }

    val parcelIds: List<Long> by lazy {
        items.map { parcelItem -> parcelItem.parcel.id }
    }

    abstract val idsDescriptions: Map<Long, String>

    class SyncedParcels(items: Collection<ParcelDetailWithDescription>) : ParcelsToPut() {
        override var recentlyAdded = false
        override val items = items.map { it.parcelDetail }
        // If two entries share a parcelId, the later description wins.
        override val idsDescriptions = items.associate { it.parcelId to it.description }
    }

    class NewlyParcel(item: ParcelDetailWithDescription) : ParcelsToPut() {
        override val recentlyAdded = true
        override val items = listOf(item.parcelDetail)
        override val idsDescriptions = mapOf(item.parcelId to item.description)
    }

    class ImportedOrders(items: Collection<ParcelDetail>) : ParcelsToPut() {
        override val items = items
        override val recentlyAdded = true
        override val idsDescriptions = emptyMap<Long, String>()
    }
}
