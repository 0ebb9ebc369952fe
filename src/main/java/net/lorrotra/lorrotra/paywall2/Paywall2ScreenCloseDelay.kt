/*
 * Waits out the paywall close delay, then reveals the close button.
 */
package net.lorrotra.lorrotra.paywall2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun awaitCloseDelayAndShowClose(
    props: Paywall2ScreenProps,
    closeButtonState: MutableState<CloseButtonState>,
) {
    // Requires Paywall props; Loading would make this cast throw.
    delay((props as Paywall2ScreenProps.Paywall).closeDelay.inWholeMilliseconds)
    closeButtonState.value = CloseButtonState.Visible
}
