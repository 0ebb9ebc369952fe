/*
 * Adds a second layer over a MappedFlow: collection wraps the downstream collector in a
 * ContractHolder and lets the MappedFlow collect into it, so values pass the mapper first and then
 * the holder.
 */
package net.lorrotra.lorrotra.onboarding2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class NestedMappedFlow implements Flow {

    public final MappedFlow mappedFlow;

    public NestedMappedFlow(MappedFlow mappedFlow) {
        this.mappedFlow = mappedFlow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation $completion) {
        Object collect = mappedFlow.collect(new ContractHolder(collector), $completion);
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
