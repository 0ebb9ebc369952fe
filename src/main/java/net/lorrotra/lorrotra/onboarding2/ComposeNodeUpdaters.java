package net.lorrotra.lorrotra.onboarding2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeUpdaters {

    // Sets the measure policy and the composition locals on the current node, returns the key hash setter.
    public static Function2 setMeasurePolicyAndLocals(ComposeUiNode.Companion companion, Composer composer,
            MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap localMap) {
        // The measure policy and the locals may go through two different composers, and the caller
        // decides which.
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(localsComposer, localMap, companion.getSetResolvedCompositionLocals());
        // The key hash setter is returned, not applied, so the caller must apply it.
        return companion.getSetCompositeKeyHash();
    }
}
