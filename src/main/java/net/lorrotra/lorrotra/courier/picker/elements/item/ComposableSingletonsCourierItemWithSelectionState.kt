/*
 * Wraps the single-line and card courier composables in lambdas of one shared signature.
 */
package net.lorrotra.lorrotra.courier.picker.elements.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The lambda takes the modifier before the callback; the composable call receives the callback
 * before the modifier.
 */
internal val singleLineLambda: @Composable (CourierItemWithSelectionStateProps, Modifier, (Long) -> Unit) -> Unit =
    { item, modifier, onSelect -> CourierItemWithSelectionStateSingleLine( item, onSelect, modifier) }

internal val cardLambda: @Composable (CourierItemWithSelectionStateProps, Modifier, (Long) -> Unit) -> Unit =
    { item, modifier, onSelect -> CourierItemWithSelectionStateCard( item, onSelect, modifier) }
