package net.lorrotra.lorrotra.kotlincommons

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold

/**
 * Folds the source sets into a [JoinedOrRejoinedAccumulator] and emits, one by one,
 * the items it reports as joined for each new set.
 *
 * The accumulator state after the first source set is skipped, so items of the
 * first set are not emitted.
 */
fun <T> Flow<Set<T>>.joinedOrRejoinedItems(): Flow<T> {
    // runningFold first emits the empty initial accumulator, then one state per set, so dropping
    // two leaves one emission per set from the second onward; a source with fewer than two sets
    // emits nothing.
    return this
        .runningFold(JoinedOrRejoinedAccumulator<T>()) { accumulator, nextSet ->
            accumulator + nextSet
        }
        .drop(2) // Drop first state and initial state
        .map { it.joined }
        .filter { it.isNotEmpty() }
        .flatMapMerge { it.asFlow() }
}
