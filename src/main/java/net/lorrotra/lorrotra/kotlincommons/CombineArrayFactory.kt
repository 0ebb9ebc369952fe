/*
 * Supplies combineInternal with a fresh null-filled array sized to the flow count, one slot per
 * flow.
 */
package net.lorrotra.lorrotra.kotlincommons

import kotlinx.coroutines.flow.Flow

public class CombineArrayFactory <T1>(
    private val flows: Array<Flow<*>>
) : Function0<Array<T1?>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Array<T1?> {
        return arrayOfNulls<Any?>(flows.size) as Array<T1?>
    }
}
