/*
 * A deprecated Material button whose padding animates between the states of PrimaryButton2State
 * through one transition, with pulses drawn behind it by a PrimaryButtonPulsarCollection. While
 * animating is true, a looping effect steps the state through every entry in declaration order and
 * waits on each one. Normal is held for 500 ms, and Expanded runs the collection's animation with
 * the Expanded horizontal padding. Both the padding and the drawing read the same transition, so
 * the pulses and the button size change together.
 */
package net.lorrotra.lorrotra.composecommons.elements.primary.button2

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._10dp
import net.lorrotra.lorrotra.composecommons.theme._18spW700

/**
 * One duration, used for both padding tweens and the pulsar step, so that all three run for the
 * same length of time.
 */
private const val expandingMillis = 250

@Deprecated(
    message = "Add animating functionality to PrimaryButton3 and use it instead",
    replaceWith = ReplaceWith("PrimaryButton3()"),
)
@Composable
fun PrimaryButton2(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    pulsarColor: Color = LegacyColors.pulsar,
    enabled: Boolean = true,
    animating: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    // Starts at Normal and survives recomposition. Only the effect below writes to it.
    val state = remember { mutableStateOf(PrimaryButton2State.Normal) }
    val transition = updateTransition(state.value, label = "PrimaryButton2")
    val horizontalPadding by transition.animateDp(
        transitionSpec = { tween(expandingMillis) },
        label = "horizontalPadding",
    ) { it.horizontalPadding }
    // Kept as a State object, not delegated, so the holder itself can be passed to the pulsar draw
    // call.
    val verticalPadding = transition.animateDp(
        transitionSpec = { tween(expandingMillis) },
        label = "verticalPadding",
    ) { it.verticalPadding }
    // Remembered with no key, so it keeps the pulsarColor from the first composition.
    val pulsarCollection = remember { PrimaryButtonPulsarCollection(pulsarColor) }
    // Keyed on animating: turning it off or leaving composition cancels the loop below, after any
    // running Expanded step has finished and the state is back to Normal.
    LaunchedEffect(animating) {
        if (animating) {
            while (true) {
                // Each assignment retargets the transition. The loop runs Normal, then Expanded,
                // then starts over.
                for (nextState in PrimaryButton2State.entries) {
                    state.value = nextState
                    when (nextState) {
                        PrimaryButton2State.Normal -> delay(500.milliseconds)
                        // Running this step as NonCancellable lets it finish even when the effect
                        // is cancelled partway through.
                        PrimaryButton2State.Expanded -> withContext(NonCancellable) {
                            pulsarCollection.animateValues(
                                expandingMillis.milliseconds,
                                nextState.horizontalPadding,
                            )
                        }
                    }
                }
            }
        }
    }
    // Because drawBehind comes before padding, the pulses cover the full 52 dp bounds while the
    // button shrinks inside them.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(52.dp)
            .drawBehind { pulsarCollection.draw(this, verticalPadding) }
            .padding(horizontal = horizontalPadding, vertical = verticalPadding.value),
        enabled = enabled,
        shape = MaterialTheme.shapes._10dp,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography._18spW700,
        )
    }
}


/**
 * Shows a button that doesn't animate, in both dark and light mode.
 */
@DarkLightPreview
@Composable
private fun PrimaryButton2Preview() {
    LorrotraTheme {
        PrimaryButton2(
            text = "Cool button",
            onClick = { },
        )
    }
}
