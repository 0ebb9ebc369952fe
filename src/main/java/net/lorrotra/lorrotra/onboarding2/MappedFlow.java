/*
 * Wraps a source Flow so that collecting it hands the downstream collector and the mapper to a
 * ReviewsMappingCollector, and the source is collected into that wrapper instead of directly.
 */
package net.lorrotra.lorrotra.onboarding2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {

    public final Flow sourceFlow;
    public final Onboarding2Dependency mapper;

    public MappedFlow(
            Flow sourceFlow,
            Onboarding2Dependency mapper
    ) {
        this.sourceFlow = sourceFlow;
        this.mapper = mapper;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation $completion) {
        // Upstream values pass through a collector that applies the mapper.
        Object collect = sourceFlow.collect(new ReviewsMappingCollector(collector, mapper), $completion);
        // Returning the suspension marker unchanged tells the calling coroutine that collection
        // has paused and will resume later; any other result means collection finished, and Unit
        // is returned.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
