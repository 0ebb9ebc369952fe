/*
 * Flattens a flow of sets into single items, taken from the accumulator's joined collection after
 * each set is folded in.
 */
package net.lorrotra.core.utils

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold

@FlowPreview
internal inline fun <reified T> Flow<Set<T>>.joinedOrRejoinedItems(): Flow<T> {
    val accumulator = JoinedOrRejoinedAccumulator<T>()
    // runningFold first emits the initial accumulator, so drop(2) skips it and the result of the
    // first set; for sets A then B, output starts after B.
    return this
        .runningFold(accumulator) { acc, curSet -> acc + curSet }
        .drop(2)
        .map { it.joined }
        .filter { it.isNotEmpty() }
        .flatMapMerge { flowOf(*it.toTypedArray()) }
}
