/*
 * Stacks one `OnboardingTrackingStep` per item in a top-aligned, start-aligned column, with 20 dp
 * of space above and 40 dp below.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun OnboardingTrackingStepList(
    items: List<OnboardingTrackingStepProps>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(
            top = 20.dp,
            bottom = 40.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Steps appear in list order. An empty list leaves only the padded, empty column.
        for (step in items) {
            OnboardingTrackingStep(step, Modifier)
        }
    }
}
