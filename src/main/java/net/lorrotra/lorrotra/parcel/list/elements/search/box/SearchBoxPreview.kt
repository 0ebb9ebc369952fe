/*
 * Shows the search box with preview-local state. The text is held in a remembered mutable state
 * that the change callback overwrites, so typing updates the field.
 */
package net.lorrotra.lorrotra.parcel.list.elements.search.box

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.parcel.list.ParcelListStringsMock

@Composable
fun SearchBoxPreview() {
    var input by remember { mutableStateOf("") }
    // Remembered so that every recomposition passes the same requester instance to SearchBox.
    val focusRequester = remember { FocusRequester() }

    SearchBox(
        input,
        ParcelListStringsMock,
        { input = it },
        focusRequester,
        0.dp,
        Modifier
            .fillMaxWidth()
    )
}
