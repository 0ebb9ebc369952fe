/*
 * A suspending callable that emits a single true into the collector it is given.
 */
package net.lorrotra.lorrotra.onboarding2

import kotlinx.coroutines.flow.FlowCollector

class EmitTrueLambda {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(true)
    }
}
