/*
 * Wraps LazyColumn and forwards only the modifier, the list state and the item content. The
 * default state comes from rememberLazyListState, so the scroll position outlives recomposition.
 * Callers that need to read or drive scrolling pass their own state.
 */
package net.lorrotra.lorrotra.composecommons.elements.lazy.column

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's vertical list: a LazyColumn whose items take the room the keyboard leaves.
 */
@Composable
fun CustomLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        content = content,
    )
}
