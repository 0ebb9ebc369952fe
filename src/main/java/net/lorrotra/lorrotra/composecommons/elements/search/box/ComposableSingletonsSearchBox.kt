/*
 * Defines a sample composable that shows a SearchBox on a gray, full-width background. Its text
 * lives in local state, and the change callback writes that state back.
 */
package net.lorrotra.lorrotra.composecommons.elements.search.box

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color

/**
 * remember keeps the text and FocusRequester across recompositions; without it, each recomposition
 * would reset the typed text and create a new requester.
 */
internal val searchBoxSample: @Composable () -> Unit = {
    var text by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    SearchBox(
        text,
        "Search Label",
        { text = it },
        Modifier.background(Color.Gray).fillMaxWidth(),
        focusRequester,
    )
}
