/*
 * Draws a full-width search strip: a themed outer box holding a single-line text field whose
 * decoration puts a search icon beside the text and shows a label while the value is empty. The
 * caller owns the text state, so the field shows only the value passed in and reports each edit
 * through onValueChange. The same FocusRequester is bound to the field and called by the outer
 * box's click handler, which lets a tap on the strip focus the field.
 */
package net.lorrotra.lorrotra.parcel.list.elements.search.box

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._18spW400
import net.lorrotra.lorrotra.composecommons.theme.lightGrayOrSecondary
import net.lorrotra.lorrotra.composecommons.theme.underground
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings
import net.lorrotra.lorrotra.parcel.list.R

@Composable
fun SearchBox(
    value: String,
    strings: ParcelListStrings,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester,
    horizontalExtraOffset: Dp,
    modifier: Modifier = Modifier,
) {
    // Tapping anywhere in the box moves focus to the text field.
    val onClick = remember(focusRequester) { { focusRequester.requestFocus() } }
    // Because clickable comes after padding, only the padded-in content area reacts to taps.
    // horizontalExtraOffset is added to both sides, so an offset of 6.dp gives 16.dp on each side.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.underground)
            .padding(
                start = 10.dp + horizontalExtraOffset,
                top = 18.dp,
                end = 10.dp + horizontalExtraOffset,
                bottom = 16.dp,
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // The focusRequester modifier binds the caller's requester to this field, and the outer
        // box's click handler requests focus through that same requester.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colors.surface,
                    shape = MaterialTheme.shapes.small
                )
                .padding(
                    horizontal = 8.dp,
                    vertical = 7.dp,
                )
                .focusRequester(focusRequester),
            textStyle = MaterialTheme.typography._18spW400.copy(
                color = MaterialTheme.colors.onSurface
            ),
            singleLine = true,
            cursorBrush = SolidColor(MaterialTheme.colors.primary),
            decorationBox = @Composable { innerTextField ->
                DecorationBox(innerTextField, value.isEmpty(), strings.searchLabel)
            }
        )
    }
}

/**
 * The caller computes valueEmpty from the current value, so the label disappears on the first
 * typed character and comes back when the text is cleared.
 */
@Composable
private fun DecorationBox(
    innerTextField: @Composable () -> Unit,
    valueEmpty: Boolean,
    searchLabel: String
) {
    // Bottom alignment lines the icon up with the bottom of the text rather than centring it.
    Row(verticalAlignment = Alignment.Bottom) {
        // A null contentDescription marks the icon as decorative for accessibility.
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = null,
            tint = MaterialTheme.colors.lightGrayOrSecondary
        )
        Spacer(modifier = Modifier.width(4.dp))

        // Both layers start at TopStart and use the same _18spW400 style, so the label sits where
        // typed text would begin.
        Box(contentAlignment = Alignment.TopStart) {
            innerTextField()
            // Placeholder shown while the field is empty.
            if (valueEmpty) {
                BasicText(
                    text = searchLabel,
                    style = MaterialTheme.typography._18spW400.copy(
                        color = MaterialTheme.colors.lightGrayOrSecondary
                    )
                )
            }
        }
    }
}

@DarkLightPreview
@Composable
private fun SearchBoxPreview() {
    LorrotraTheme {
    }
}
