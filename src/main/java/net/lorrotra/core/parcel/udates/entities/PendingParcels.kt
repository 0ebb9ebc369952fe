/*
 * Keeps an immutable map from parcel id to its update state: waiting for a hash, holding a hash,
 * or waiting for its last state. Each plus or minus returns a new copy, or this same instance when
 * nothing changes. The query methods pick out the ids in one state, and two of them cap how many
 * they return by maxUpdatableGroupSize.
 */
package net.lorrotra.core.parcel.udates.entities

import net.lorrotra.core.AppMeta

internal data class PendingParcels(
    private val appMeta: AppMeta,
    private val maxUpdatableGroupSize: Int = 0,
    private val idsStates: Map<Long, ParcelState> = emptyMap(),
) {
    init {
        appMeta.e { "$this" }
    }

    @JvmInline
    value class WaitingForHash(val parcelIds: Set<Long>)
    @JvmInline
    value class IdsHashes(val parcelIdsHashes: Map<Long, String>)
    @JvmInline
    value class IdsOfCompletelyUpdatedParcels(val ids: Set<Long>)
    @JvmInline
    value class WaitingForLastState(val parcelIds: Set<Long>)

    /**
     * Returns this same instance when the size is unchanged, so no copy is made.
     */
    fun withMaxUpdatableGroupSize(maxUpdatableGroupSize: Int): PendingParcels {
        return if (this.maxUpdatableGroupSize == maxUpdatableGroupSize) {
            this
        } else {
            copy(maxUpdatableGroupSize = maxUpdatableGroupSize)
        }
    }

    val parcelIds: Set<Long> by lazy {
        idsStates.keys
    }

    val isEmpty: Boolean = idsStates.isEmpty()
    val isNotEmpty: Boolean = !isEmpty

    /**
     * Ids already tracked in any state are dropped first, so they are not reset: with {1: Hash}
     * tracked, adding {1, 2} only adds 2.
     */
    operator fun plus(waitingForHash: WaitingForHash): PendingParcels {
        return (waitingForHash.parcelIds - parcelIds)
            .associateWith { ParcelState.WaitingForHash }
            .withNewStates()
    }

    /**
     * Map plus lets the receiver's values win, so the new states replace the old ones for the same
     * ids; an empty receiver returns the outer instance unchanged.
     */
    private fun Map<Long, ParcelState>.withNewStates(): PendingParcels {
        return if (isEmpty()) {
            this@PendingParcels
        } else {
            copy(idsStates = idsStates + this)
        }
    }

    /**
     * Unlike adding WaitingForHash, this replaces the state of ids that are already tracked.
     */
    operator fun plus(newParcelStates: WaitingForLastState): PendingParcels {
        return newParcelStates.parcelIds
            .associateWith { ParcelState.WaitingForLastState }
            .withNewStates()
    }

    operator fun plus(newParcelStates: IdsHashes): PendingParcels {
        return newParcelStates.parcelIdsHashes
            .mapValues { ParcelState.Hash(it.value) }
            .withNewStates()
    }

    operator fun minus(completelyUpdated: IdsOfCompletelyUpdatedParcels): PendingParcels {
        return if (completelyUpdated.ids.isEmpty()) {
            this
        } else {
            copy(idsStates = idsStates - completelyUpdated.ids)
        }
    }

    fun idsOfWaitingForHashes(): Set<Long> {
        return idsStates
            .filterValues { it is ParcelState.WaitingForHash }
            .keys
    }

    /**
     * Takes the first Hash entries in insertion order, up to the cap. The cast holds because the
     * filter leaves only Hash values.
     */
    fun idsHashesToCheckForUpdates(): Map<Long, String> {
        return idsStates
            .filterValues { it is ParcelState.Hash }
            .toList()
            .take(limitOfIdsToCheck())
            .toMap()
            .mapValues { (it.value as ParcelState.Hash).hash }
    }

    /**
     * The cap is min(all tracked ids, maxUpdatableGroupSize), so the default of 0 returns nothing.
     * With 5 ids and a maximum of 3, the cap is 3.
     */
    private fun limitOfIdsToCheck() = Math.min(
        idsStates.size,
        maxUpdatableGroupSize,
    )

    fun idsToCheckLastState(): Set<Long> {
        return idsStates
            .filterValues { it is ParcelState.WaitingForLastState }
            .keys
            .toList()
            .take(limitOfIdsToCheck())
            .toSet()
    }

    fun hasWaitingForLastState(): Boolean {
        return idsStates.any { (_, it) -> it is ParcelState.WaitingForLastState }
    }

    sealed class ParcelState {
        data class Hash(val hash: String) : ParcelState()
        data object WaitingForHash : ParcelState()
        data object WaitingForLastState : ParcelState()
    }
}
