/*
 * Provides a single-line search field in two forms: one the caller drives with a value and a
 * change callback, and one that keeps its own text and reports each change. Both draw the same
 * field, with a search icon, the typed text and, while the text is empty, the label in a muted
 * color. A shared FocusRequester lets a tap anywhere on the outer box focus the field.
 */
package net.lorrotra.lorrotra.composecommons.elements.search.box

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.R
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._18spW400
import net.lorrotra.lorrotra.composecommons.theme.lightGrayOrSecondary

/**
 * The caller owns the text, so typed input only shows once onValueChange leads to a new value
 * being passed back in.
 */
@Composable
fun SearchBox(
    value: String,
    searchLabel: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
) = Box(
    modifier = modifier.clickable {
        // A tap outside the text field still focuses it, because the same requester is attached to
        // the field below.
        focusRequester.requestFocus()
    },
    contentAlignment = Alignment.TopStart
) {
    // The background and padding are on the field's own modifier, so the surface color also covers
    // the icon and label drawn by the decoration box.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        singleLine = true,
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.surface,
                shape = MaterialTheme.shapes.small
            )
            .padding(
                horizontal = 8.dp,
                vertical = 7.dp
            )
            .focusRequester(focusRequester),
        textStyle = MaterialTheme.typography._18spW400.copy(color = MaterialTheme.colors.onSurface),
        cursorBrush = SolidColor(MaterialTheme.colors.primary),
        decorationBox = { innerTextField ->
            DecorationBox(
                innerTextField = innerTextField,
                valueEmpty = value.isEmpty(),
                searchLabel = searchLabel
            )
        }
    )
}

/**
 * valueEmpty is computed from the current value by the caller, so the placeholder switches on the
 * recomposition after the text changes.
 */
@Composable
private fun DecorationBox(
    innerTextField: @Composable () -> Unit,
    valueEmpty: Boolean,
    searchLabel: String,
) {
    Row(
        verticalAlignment = Alignment.Bottom
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = null,
            tint = MaterialTheme.colors.lightGrayOrSecondary
        )

        Spacer(Modifier.width(4.dp))

        Box(contentAlignment = Alignment.TopStart) {
            // The label is drawn after the inner field in the same TopStart box, so it overlaps
            // the field instead of sitting beside it.
            innerTextField()

            // The label acts as a placeholder while nothing is typed
            if (valueEmpty) {
                BasicText(
                    text = searchLabel,
                    style = MaterialTheme.typography._18spW400.copy(color = MaterialTheme.colors.lightGrayOrSecondary)
                )
            }
        }
    }
}

@Composable
fun SearchBox(
    searchLabel: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    // The typed text starts empty and survives configuration changes through the saved-state
    // registry.
    val state = rememberSaveable { mutableStateOf("") }
    // Local state is set before the caller's callback runs, so the field shows new text whatever
    // the callback does.
    SearchBox(
        value = state.value,
        searchLabel = searchLabel,
        onValueChange = {
            state.value = it
            onValueChange(it)
        },
        modifier = modifier,
        focusRequester = focusRequester
    )
}

/**
 * The value is non-empty, so the placeholder label does not appear here.
 */
@DarkLightPreview
@Composable
private fun SearchBoxPreview() {
    LorrotraTheme {
        SearchBox(value = "Value", searchLabel = "Label", onValueChange = {}, modifier = Modifier.fillMaxWidth())
    }
}
