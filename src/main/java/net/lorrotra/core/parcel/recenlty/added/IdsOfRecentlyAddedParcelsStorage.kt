/*
 * Keeps a shared, observable set of parcel IDs. put and remove queue add or remove actions on an
 * unlimited channel without suspending. init folds those actions in order into the state flow that
 * observe exposes, so actions sent before init wait in the channel.
 */
package net.lorrotra.core.parcel.recenlty.added

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.scan

@Singleton
class IdsOfRecentlyAddedParcelsStorage @Inject constructor() {

    private val actions = Channel<Action>(Channel.UNLIMITED)
    private val ids = MutableStateFlow<Set<Long>>(emptySet())

    /**
     * Suspends while collecting, so it needs its own coroutine, and consumeAsFlow allows only one
     * collection. Example: put [1,2] then remove [2] emits {}, {1,2}, {1}.
     */
    suspend fun init() {
        actions.consumeAsFlow()
            .scan(emptySet<Long>()) { accumulator, value ->
                when (value) {
                    is Action.Add -> accumulator.plus(value.ids)
                    is Action.Remove -> accumulator.minus(value.ids.toSet())
                }
            }
            .collect(ids)
    }

    fun observe(): Flow<Set<Long>> = ids

    fun put(ids: Collection<Long>) {
        actions.trySend(Action.Add(ids.toSet()))
    }

    fun remove(ids: Collection<Long>) {
        actions.trySend(Action.Remove(ids.toSet()))
    }

    private sealed class Action {
        data class Add(val ids: Set<Long>) : Action()
        data class Remove(val ids: Set<Long>) : Action()
    }

}
