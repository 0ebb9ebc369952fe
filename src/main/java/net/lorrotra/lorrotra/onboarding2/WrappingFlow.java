/*
 * Flow that collects its upstream through a DragEndFilterCollector wrapping the downstream
 * collector. It returns the suspension marker when collection suspends and Unit otherwise.
 */
package net.lorrotra.lorrotra.onboarding2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappingFlow implements Flow {
    public final Flow upstream;

    public WrappingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation $completion) {
        // A new wrapper is made for each collect call, so separate collectors share no state here.
        Object collect = this.upstream.collect(new DragEndFilterCollector(collector), $completion);
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
