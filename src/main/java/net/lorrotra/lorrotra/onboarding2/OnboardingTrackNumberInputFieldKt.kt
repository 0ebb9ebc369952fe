/*
 * Renders the onboarding tracking-number field and sends its edits and keyboard action back to the
 * screen's view model. The field shows `props.textFieldValue`, and each edit is written into the
 * view model's `trackNumberInput`. A placeholder hint is drawn while the text is empty. Any IME
 * action hides the keyboard and, only when `isSubmitEnabled` is true, starts a submit. `callbacks`
 * must really be an `OnboardingViewModel2`, because both the edit path and the submit path cast to
 * it and would throw `ClassCastException` otherwise.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors

@Composable
fun OnboardingTrackNumberInputField(
    props: OnboardingScreenState,
    callbacks: OnboardingMarker2,
    modifier: Modifier = Modifier
) {
    // This one style is passed to both the field and the placeholder, so the hint text matches the
    // typed text in size, weight and centring.
    val textStyle = LocalTextStyle.current.copy(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
    )

    // The controller can be null, so `onKeyboardAction` hides the keyboard through a safe call.
    val keyboard = LocalSoftwareKeyboardController.current

    BasicTextField(
        value = props.textFieldValue,
        onValueChange = { callbacks.onTrackNumberChanged(it) },
        modifier = modifier
            .fillMaxWidth()
            .clip(OnboardingShapes.cornerShape)
            .background(Color.White.copy(alpha = .8f))
            .padding(horizontal = 24.dp, vertical = 18.dp),
        enabled = props.isFinished,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onAny = { onKeyboardAction(keyboard, props, callbacks, this) },
        ),
        singleLine = true,
        decorationBox = { innerTextField ->
            TrackNumberInputDecoration(props, textStyle, innerTextField)
        },
    )
}

@Composable
private fun TrackNumberInputDecoration(
    props: OnboardingScreenState,
    textStyle: TextStyle,
    innerTextBox: @Composable () -> Unit
) {
    // The hint is shown only while the text is empty and disappears after the first character is
    // typed.
    if (props.textFieldValue.text.isEmpty()) {
        Text(
            text = stringResource(id = R.string.enter_tracking_number),
            color = LegacyColors.darkBlue.copy(alpha = 0.6f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    }
    innerTextBox()
}

/**
 * The new value replaces the whole `trackNumberInput` state, so text and cursor or selection
 * change together.
 */
private fun OnboardingMarker2.onTrackNumberChanged(newValue: TextFieldValue) {
    (this as OnboardingViewModel2).trackNumberInput.value = newValue
}

private fun onKeyboardAction(
    keyboard: SoftwareKeyboardController?,
    props: OnboardingScreenState,
    callbacks: OnboardingMarker2,
    keyboardActionScope: KeyboardActionScope
) {
    // The keyboard is hidden before the enabled check, so it closes even when no submit follows.
    keyboard?.hide()
    if (!props.isSubmitEnabled) return
    val viewModel = callbacks as OnboardingViewModel2
    // The flag is set right away, before the coroutine runs, so the UI shows that a submit is in
    // progress before `submitTrackNumber` starts.
    viewModel.isSubmitting.value = true
    viewModel.viewModelScope.launch { viewModel.submitTrackNumber() }
}
