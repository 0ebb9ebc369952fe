/*
 * Flow wrapper that pairs an upstream flow with a fixed TextFieldValue and a view model.
 * Collecting it collects the source through an OnboardingStateMapper, which receives the
 * downstream collector plus those two values. The result of collection is passed back to the
 * caller without change.
 */
package net.lorrotra.lorrotra.onboarding2;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TextFieldValueFlow implements Flow {
    public final Flow source;
    public final TextFieldValue textFieldValue;
    public final OnboardingViewModel2 viewModel;

    public TextFieldValueFlow(Flow source, TextFieldValue textFieldValue, OnboardingViewModel2 viewModel) {
        this.source = source;
        this.textFieldValue = textFieldValue;
        this.viewModel = viewModel;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation $completion) {
        Object collect = this.source.collect(new OnboardingStateMapper(collector, this.textFieldValue, this.viewModel), $completion);
        // If the source suspended, the suspension marker is returned so the caller resumes later;
        // otherwise completion is reported as Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
