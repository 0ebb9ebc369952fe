/*
 * Shows one value that toggles between an editable single-line text field and a read-only titled
 * display. The public composable keeps a remembered state that is either Input or FilledIn, plus
 * one shared TextFieldState, and passes two transition callbacks down to the private renderer.
 * Tapping the titled value switches to Input and refills the field with the stored value.
 * Confirming from the keyboard action or the check icon trims the text, switches to FilledIn and
 * reports the result through onValueChange.
 */
package net.lorrotra.lorrotra.composecommons.elements.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import net.lorrotra.lorrotra.composecommons.R
import net.lorrotra.lorrotra.composecommons.elements.titled.value.TitledValue
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.providers.LocalInnerHorizontalPadding
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._16spW400
import net.lorrotra.lorrotra.composecommons.theme.blackOrWhite
import net.lorrotra.lorrotra.composecommons.theme.lightGrayOrSecondary
import net.lorrotra.lorrotra.composecommons.theme.tileBackground

/**
 * Owns the mode state and the field buffer, so callers only supply props and a change listener.
 */
@Composable
fun InputOrTitledOutput(
    props: InputOrTitledOutputProps,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered without a key, so initialState() is read only on the first composition; later
    // props only supply the hint and title used when switching modes.
    val propsState = remember {
        mutableStateOf(props.initialState())
    }
    // A single buffer is kept across both modes, so text typed before confirming is still there
    // when editing reopens.
    val fieldState = rememberTextFieldState()

    // The mode is switched before the buffer is overwritten; the stored value then replaces
    // whatever the buffer held from the last edit.
    val onInputStart = { filledIn: InputOrTitledOutputStateProps.FilledIn ->
        // switch props to input
        propsState.value = filledIn.toInput(props.hint)
        // put the filled in value back into the field
        fieldState.edit { replace(0, length, filledIn.value) }
    }

    // onValueChange fires only here, on confirmation, never on individual keystrokes.
    val onFilledIn = { input: InputOrTitledOutputStateProps.Input, result: String ->
        // switch props to filled in
        propsState.value = input.toFilledIn(result, props.title)
        // report the new value
        onValueChange(result)
    }

    Content(
        propsState.value,
        onInputStart,
        onFilledIn,
        modifier,
        fieldState,
    )
}

/**
 * Chooses the rendering from the current mode; the tile background goes on the input row and is
 * passed to TitledValue as well.
 */
@Composable
private fun Content(
    props: InputOrTitledOutputStateProps,
    onInputStart: (InputOrTitledOutputStateProps.FilledIn) -> Unit,
    onFilledIn: (InputOrTitledOutputStateProps.Input, String) -> Unit,
    modifier: Modifier = Modifier,
    fieldState: TextFieldState,
) {
    val tileBackground = MaterialTheme.colors.tileBackground
    when (props) {
        is InputOrTitledOutputStateProps.Input -> {
            Input(
                modifier = modifier.background(tileBackground),
                props,
                fieldState,
                onFilledIn,
            )
        }

        is InputOrTitledOutputStateProps.FilledIn -> {
            // The whole titled value is clickable and hands its own FilledIn props back, so the
            // stored value can be restored into the field.
            TitledValue(
                props.title,
                props.value,
                modifier
                    .clickable {
                        onInputStart(props)
                    },
                MaterialTheme.colors.blackOrWhite,
                tileBackground,
            )
        }
    }
}

/**
 * Renders the editable row: the text field fills the remaining width and a confirm icon follows
 * it.
 */
@Composable
private fun Input(
    modifier: Modifier,
    input: InputOrTitledOutputStateProps.Input,
    fieldState: TextFieldState,
    onFilledIn: (InputOrTitledOutputStateProps.Input, String) -> Unit,
) {
    val style = MaterialTheme.typography._16spW400
    val focusRequester = remember { FocusRequester() }
    // Keyed on fieldId, so the focus request runs again only when that id changes, not on every
    // recomposition.
    LaunchedEffect(input.fieldId) {
        if (input.shouldFocusOnLaunch) {
            // Waits 100 ms before requesting focus; the request is skipped entirely when
            // shouldFocusOnLaunch is false.
            delay(100)
            focusRequester.requestFocus()
        }
    }

    Row(
        modifier = modifier
            .padding(horizontal = LocalInnerHorizontalPadding.current),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasicTextField(
            state = fieldState,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester),
            decorator = object : TextFieldDecorator {
                @Composable
                override fun Decoration(innerTextField: @Composable () -> Unit) {
                    // The hint is drawn alongside the inner field only while the buffer is
                    // completely empty; a single space hides it.
                    if (fieldState.text.isEmpty()) {
                        Text(
                            text = input.hint,
                            modifier = Modifier,
                            color = MaterialTheme.colors.lightGrayOrSecondary,
                            style = style,
                        )
                    }
                    innerTextField()
                }
            },
            textStyle = style.copy(color = MaterialTheme.colors.blackOrWhite),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Text,
            ),
            onKeyboardAction = { completeInput(input, fieldState, onFilledIn) },
            lineLimits = TextFieldLineLimits.SingleLine,
        )
        // The check icon appears only when there is non-whitespace text, but the keyboard action
        // above has no such guard and can confirm blank input.
        if (fieldState.text.isNotBlank())
            Image(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(32.dp)
                    .clickable {
                        completeInput(input, fieldState, onFilledIn)
                    },
                painter = painterResource(id = R.drawable.ic_check_thin),
                contentDescription = null,
                contentScale = ContentScale.Inside,
            )
    }
}

/**
 * Shared by the keyboard action and the check icon, so both confirm in exactly the same way.
 */
private fun completeInput(
    input: InputOrTitledOutputStateProps.Input,
    fieldState: TextFieldState,
    onFilledIn: (InputOrTitledOutputStateProps.Input, String) -> Unit,
) {
    // Leading and trailing whitespace is removed, so "  milk " becomes "milk", and all-space input
    // becomes an empty string that is still reported.
    val result = fieldState.text.trim().toString()
    onFilledIn(input, result)
}

/**
 * Renders once for each props instance supplied by the mocks, in both dark and light themes, with
 * a no-op change listener.
 */
@DarkLightPreview
@Composable
private fun InputOrTitledOutputPreview(@PreviewParameter(InputOrTitledOutputMocks::class) props: InputOrTitledOutputProps) {
    LorrotraTheme {
        InputOrTitledOutput(
            props,
            {},
            Modifier
                .fillMaxWidth()
                .padding(12.dp)
        )
    }
}
