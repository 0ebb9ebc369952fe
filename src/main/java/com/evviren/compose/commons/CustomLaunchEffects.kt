/*
 * Composable helpers that tie coroutine work to the composition and lifecycle. Both EventConsumer
 * overloads receive from a channel only while the lifecycle owner is at least the given state, so
 * events not yet received stay in the channel. KeyboardKeeper watches window focus to restore
 * focus and the keyboard.
 */
package com.evviren.compose.commons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.filter

/**
 * This overload restarts only when key or the lifecycle owner changes, so a new channel passed
 * under the same key is never read.
 */
@Deprecated("Use version without key")
@Composable
fun <E> EventConsumer(
    key: Any,
    events: ReceiveChannel<E>,
    lifecycleState: Lifecycle.State,
    onEvent: (E) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    @Suppress("detekt.StringLiteralDuplication")
    LaunchedEffect(key, lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            for (event in events) {
                onEvent(event)
            }
        }
    }
}

@Composable
fun <E> EventConsumer(
    events: ReceiveChannel<E>,
    lifecycleState: Lifecycle.State = Lifecycle.State.RESUMED,
    onEvent: (E) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    @Suppress("detekt.StringLiteralDuplication")
    LaunchedEffect(events, lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            // Suspends between events and ends only when the channel is closed or
            // repeatOnLifecycle cancels the block.
            for (event in events) {
                onEvent(event)
            }
        }
    }
}

@Composable
fun KeyboardKeeper(focusRequester: FocusRequester) {
    val windowInfo = LocalWindowInfo.current
    val keyboard = LocalSoftwareKeyboardController.current
    // Each time the window gains focus, request focus again and show the keyboard.
    LaunchedEffect(key1 = Unit) {
        // snapshotFlow emits only when the value changes, so filtering for true fires once per
        // focus gain, including when the window is already focused at start.
        snapshotFlow { windowInfo.isWindowFocused }.filter { it }.collect {
            focusRequester.requestFocus()
            keyboard?.show()
        }
    }
}
