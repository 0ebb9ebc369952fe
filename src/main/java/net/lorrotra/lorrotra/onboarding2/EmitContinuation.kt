/*
 * Holds the state of a suspended StepListCollector.emit call; on resume it saves the result, flags
 * label and calls emit again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.lorrotra.lorrotra.onboarding2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of the suspending [StepListCollector.emit] call.
 */
class EmitContinuation(
    val collector: StepListCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the top bit, so label 1 becomes Int.MIN_VALUE + 1 and keeps its low bits.
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
