// Allows calling the internal combineInternal of kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.lorrotra.lorrotra.kotlincommons

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Emits transform's result for the latest values of the given flows; flows needs at least seven
 * entries, since indices 0 to 6 are read, and entry 0 feeds THiddenTop.
 */
public class CombinedFlow7<T7, T6, T5, T4, T3, T2, T1, THiddenTop>(
    private val flows: Array<Flow<*>>,
    private val transform: suspend (THiddenTop, T1, T2, T3, T4, T5, T6)->T7,
) : Flow<T7?> {
    override suspend fun collect(collector: FlowCollector<T7?>) {
        // combineInternal hands the block an array from this factory, with one slot per flow in
        // flows order.
        collector.combineInternal(
            flows,
            CombineArrayFactory<Any?>(flows)
        ) {
            val emitResult = collector.emit(
                @Suppress("UNCHECKED_CAST")
                transform(
                    it[0] as THiddenTop,
                    it[1] as T1,
                    it[2] as T2,
                    it[3] as T3,
                    it[4] as T4,
                    it[5] as T5,
                    it[6] as T6
                )
            )
            // Emit returns Unit, so this value only ends the block.
            emitResult
        }
    }
}
