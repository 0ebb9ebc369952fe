/*
 * Forwards every value of the given flow into the given collector, suspending until that flow
 * completes.
 */
package net.lorrotra.lorrotra.onboarding2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class EmitAllFlowLambda {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Any?>,
        flow: Flow<Any?>
    ) {
        flowCollector.emitAll(flow)
    }
}
