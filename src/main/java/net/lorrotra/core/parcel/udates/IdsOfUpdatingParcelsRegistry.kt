/*
 * Keeps a live set of ids of parcels being updated, built by folding add and remove requests in
 * the order they arrive. Callers queue requests with += and -= on an unbounded channel. A scan
 * over that channel, started eagerly on the IO dispatcher, applies each request to the previous
 * set and publishes the result as a StateFlow.
 */
package net.lorrotra.core.parcel.udates

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

@Singleton
class IdsOfUpdatingParcelsRegistry @Inject constructor() {
    private val mutations = Channel<Mutation>(Channel.UNLIMITED)

    private val idsOfUpdatingParcels: StateFlow<Set<Long>> = mutations
        .consumeAsFlow()
        .scan(emptySet<Long>()) { accumulator, mutation ->
            when (mutation) {
                is Mutation.Add -> accumulator + mutation.parcelIds
                is Mutation.Remove -> accumulator - mutation.parcelIds
            }
        }
        .stateIn(CoroutineScope(Dispatchers.IO), SharingStarted.Eagerly, emptySet())

    fun idsOfUpdatingParcels(): Flow<Set<Long>> =
        idsOfUpdatingParcels

    operator fun plusAssign(parcelIds: Set<Long>) {
        // Empty sets are skipped, so a no-op mutation is never queued.
        if (parcelIds.isNotEmpty()) {
            mutations.trySend(Mutation.Add(parcelIds))
        }
    }

    operator fun minusAssign(parcelIds: Set<Long>) {
        if (parcelIds.isNotEmpty()) {
            mutations.trySend(Mutation.Remove(parcelIds))
        }
    }

    /**
     * Private, so the set can change only through += and -=.
     */
    private sealed class Mutation {
        data class Add(val parcelIds: Set<Long>) : Mutation()
        data class Remove(val parcelIds: Set<Long>) : Mutation()
    }
}
