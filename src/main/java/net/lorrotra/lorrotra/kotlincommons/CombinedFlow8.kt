// Allows calling the internal combineInternal of kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.lorrotra.lorrotra.kotlincommons

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Works like the seven-flow combiner but for eight flows: indices 0 to 7 are read, so flows needs
 * at least eight entries, and the result type T8 is listed first.
 */
public class CombinedFlow8<T8, T7, T6, T5, T4, T3, T2, T1, THiddenTop>(
    private val flows: Array<Flow<*>>,
    private val transform: suspend (THiddenTop, T1, T2, T3, T4, T5, T6, T7)->T8,
) : Flow<T8?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T8?>) {
        collector.combineInternal(
            flows,
            {
                // Does the same job as CombineArrayFactory: a fresh null-filled array sized to
                // flows.
                arrayOfNulls<Any?>(flows.size)
            }
        ) {
            // The casts are unchecked under erasure, so a value of the wrong type fails only where
            // transform uses it.
            val emitResult = collector.emit(
                transform(
                    it[0] as THiddenTop,
                    it[1] as T1,
                    it[2] as T2,
                    it[3] as T3,
                    it[4] as T4,
                    it[5] as T5,
                    it[6] as T6,
                    it[7] as T7,
                )
            )
            emitResult
        }
    }
}
