/*
 * Renders the password-restore step where the user types a numeric confirmation code, with a
 * toolbar, a centered message, a code field and a submit button. The screen keeps no code state of
 * its own. The caller passes the current code and gets each edit through callbacks.onCodeChanged,
 * so the field only shows new text once the caller recomposes with it. Submission goes to
 * callbacks.onRestorePassword from either the keyboard Done action or the button. Focus moves to
 * the code field shortly after the screen first composes.
 */
package net.lorrotra.restore.password.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lorrotra.lorrotra.composecommons.elements.PrimaryButton
import net.lorrotra.lorrotra.composecommons.elements.toolbar.mimic.ToolbarMimic
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.deepDarkGrayOrPrimary
import net.lorrotra.restore.password.R
import net.lorrotra.restore.password.artifacts.EnterCodeField
import net.lorrotra.restore.password.internal.horizontalPadding

/**
 * The maxLength value, 6 by default, sets how many characters the field expects and decides when
 * the button is enabled.
 */
@Composable
fun RestorePasswordConfirmationScreen(
    strings: RestorePasswordConfirmationScreenStrings,
    message: String,
    code: String,
    maxLength: Int = 6,
    callbacks: RestorePasswordConfirmationScreenCallbacks
) {
    // One padding value is shared by the message, the field and the button so their edges line up.
    val horizontalPadding = horizontalPadding()
    // The remember call keeps the same FocusRequester across recompositions, so it stays the one
    // attached to the field's modifier below.
    val requester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    // The key is the remembered requester, so this effect runs once when the screen enters
    // composition. The 200 ms delay holds back the focus request, and with it the number keyboard,
    // until just after the screen first appears.
    LaunchedEffect(requester, block = {
        scope.launch {
            delay(200)
            requester.requestFocus()
        }
    })
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar's up action forwards to callbacks.onBack.
        ToolbarMimic(
            title = strings.toolBarTitle,
            onUpClick = callbacks::onBack,
            modifier = Modifier.fillMaxWidth()
        )
        // This column fills the space left below the toolbar and centers the message, the field
        // and the button vertically within it.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = message,
                modifier = Modifier.padding(horizontal = horizontalPadding),
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.deepDarkGrayOrPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Thin,
                    fontFamily = FontFamily(Font(R.font.sf_ui_display_medium)),
                    textAlign = TextAlign.Center,
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Pressing Done on the keyboard calls onRestorePassword without checking length. With
            // maxLength 6 and code "123", Done still submits even though the button stays
            // disabled.
            EnterCodeField(
                code = code,
                codeLength = maxLength,
                onCodeChanged = callbacks::onCodeChanged,
                modifier = Modifier
                    .focusRequester(requester)
                    .padding(horizontal = horizontalPadding),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = {
                    callbacks.onRestorePassword()
                })
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The button is enabled only when the length matches exactly. With the default 6, a
            // 5-character or a 7-character code both leave it disabled.
            PrimaryButton(
                onClick = callbacks::onRestorePassword,
                modifier = Modifier
                    .heightIn(min = 56.dp)
                    .padding(horizontal = horizontalPadding)
                    .fillMaxWidth(),
                enabled = code.length == maxLength,
                shape = RoundedCornerShape(4.dp),
            ) {
                Text(strings.restorePasswordButton)
            }
        }
    }
}

@Preview
@Composable
fun PreviewEnterCodeScreen() {
    LorrotraTheme {
    }
}
