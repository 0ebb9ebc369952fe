/*
 * Shows a screen for entering a six-digit one-time code and hands the code to a view model. The
 * navigation entry decodes the typed route into OtpInput and renders the stateful screen. That
 * screen reads the progress and message flows from a Hilt view model and passes the model in as
 * the callbacks. It also navigates to password change when the model emits a completion event. The
 * stateless screen keeps the typed code in saveable state, captures input through an invisible
 * text field and draws each digit in its own read-only cell.
 */
package net.lorrotra.lorrotra.auth.content.screens.otp.input

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.evviren.compose.commons.EventConsumer
import com.evviren.compose.commons.KeyboardKeeper
import net.lorrotra.lorrotra.auth.R
import net.lorrotra.lorrotra.auth.content.elements.auth.screen.frame.AuthScreenFrame
import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlert
import net.lorrotra.lorrotra.composecommons.elements.input.field.AppTextField
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3State
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.composecommons.theme.darkBlueOrSecondary
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrPrimary

/**
 * This value sets the input length limit, the number of digit cells drawn and the length that
 * enables the button, so changing it changes all three.
 */
private const val OTP_LENGTH = 6

/**
 * toRoute rebuilds the OtpInput arguments from the back stack entry, which supplies the login and
 * the prompt text.
 */
fun NavGraphBuilder.otpInput(
    navigation: OtpInputNavigation
) =
    composable<OtpInput> { backStackEntry ->
        OtpInputScreen(backStackEntry.toRoute(), navigation)
    }

@Composable
private fun OtpInputScreen(
    input: OtpInput,
    navigation: OtpInputNavigation,
) {
    val model: OtpInputViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates made in the background appear on return.
    val inProgress by model.inProgress().collectAsStateWithLifecycle()
    val message by model.message().collectAsStateWithLifecycle()

    // Because the model is passed as the callbacks, both the button and the keyboard Done action
    // reach the model's onOtpInputComplete.
    OtpInputScreen(input.login, input.text, inProgress, model)

    AppOptionalSimpleAlert(message, model)

    EventConsumer(model.events()) { event ->
        when (event) {
            is OtpInputViewModel.Event.OnComplete -> {
                // The code used for navigation comes from the event, not from the screen's local
                // field state, paired with the login from the route.
                navigation.goToChangePassword(input.login, event.otp)
            }
        }
    }
}

@Composable
internal fun OtpInputScreen(
    login: String,
    text: String,
    inProgress: Boolean,
    callbacks: OtpInputCallbacks
) {
    // rememberSaveable keeps a partly typed code across configuration changes, and the empty start
    // keeps the button disabled.
    var otp by rememberSaveable { mutableStateOf("") }

    AuthScreenFrame {
        Text(
            text,
            color = MaterialTheme.colors.deepDarkBlueOrPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography._14spW400
        )

        val requester = remember { FocusRequester() }
        KeyboardKeeper(requester)
        // The field is disabled while a request is in progress, so the code cannot be edited
        // mid-submission.
        OtpField(otp, { otp = it }, requester, inProgress.not(), login, callbacks)

        Spacer(Modifier.height(32.dp))

        PrimaryButton3(
            stringResource(R.string.restore_password_button),
            { callbacks.onOtpInputComplete(login, otp) },
            state = when {
                // Progress is checked first, so a full code still shows the progress state.
                // Outside progress, "12345" gives Disabled and "123456" gives Enabled.
                inProgress -> PrimaryButton3State.Progress
                otp.length == OTP_LENGTH -> PrimaryButton3State.Enabled
                else -> PrimaryButton3State.Disabled
            }
        )
    }
}

@Composable
private fun OtpField(
    otp: String,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester,
    enabled: Boolean,
    login: String,
    callbacks: OtpInputCallbacks
) {
    // Transparent selection colours hide the selection highlight and handles of the invisible
    // field.
    CompositionLocalProvider(LocalTextSelectionColors provides TextSelectionColors(Transparent, Transparent)) {
        BasicTextField(
            value = otp,
            onValueChange = { newValue ->
                if (TextUtils.isDigitsOnly(newValue) && newValue.length <= OTP_LENGTH) {
                    onValueChange(newValue)
                }
            },
            modifier = Modifier.focusRequester(focusRequester),
            enabled = enabled,
            textStyle = TextStyle(color = Transparent),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions { callbacks.onOtpInputComplete(login, otp) },
            singleLine = false,
            cursorBrush = SolidColor(Transparent),
            // The real field is invisible; each digit is shown in its own read-only cell.
            decorationBox = { innerTextField ->
                innerTextField()
                Row(
                    modifier = Modifier.padding(horizontal = 2.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Cell i shows character i or stays empty. With "42", cells 0 and 1 are filled
                    // and the other four are blank.
                    repeat(OTP_LENGTH) {
                        AppTextField(
                            value = otp.getOrNull(it)?.toString().orEmpty(),
                            onValueChange = {},
                            modifier = Modifier.weight(1f),
                            readOnly = true,
                            lineColor = MaterialTheme.colors.darkBlueOrSecondary,
                            lineWidth = 1.dp
                        )
                    }
                }
            }
        )
    }
}

@DarkLightPreview
@Composable
private fun OtpInputScreenPreview() {
    // The preview uses no-op callbacks instead of a view model, so it renders without navigation
    // or injection.
    LorrotraTheme {
        OtpInputScreen(
            login = "user@mail.example",
            text = "Enter the code",
            inProgress = false,
            callbacks = object : OtpInputCallbacks {
                override fun onOtpInputComplete(login: String, otp: String) = Unit
            }
        )
    }
}
