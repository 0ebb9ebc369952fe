/*
 * Lays out a sign-in form inside the caller's Column: a title, a login field, a password field,
 * optional caller content, and a terms and privacy agreement line with links. The login text is
 * hoisted to the caller through login and onLoginChange, while the password lives in a
 * caller-owned TextFieldState. The Next keyboard action on the login field moves focus to the
 * password field through a shared FocusRequester. The Done action on the password field passes
 * both current texts to AuthFormCallbacks.onPasswordDone.
 */
package net.lorrotra.lorrotra.auth.content.elements.auth.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evviren.compose.commons.AnnotatedStringWithLinksBuilder
import com.evviren.compose.commons.buildAnnotatedStringWithLinks

import net.lorrotra.lorrotra.auth.R
import net.lorrotra.lorrotra.auth.content.elements.login.input.field.LoginInputField
import net.lorrotra.lorrotra.composecommons.elements.input.field.AppPasswordField
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._12spW400
import net.lorrotra.lorrotra.composecommons.theme.flexibleAccent
import net.lorrotra.lorrotra.composecommons.theme.label

/**
 * Being a ColumnScope extension is what makes Modifier.weight available, so this must be called
 * inside a Column.
 */
@Composable
fun ColumnScope.AuthForm(
    title: String,
    login: TextFieldValue,
    onLoginChange: (TextFieldValue) -> Unit,
    password: TextFieldState,
    callbacks: AuthFormCallbacks,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // This is a fixed top gap. The two weight(1f) spacers then split the leftover height equally:
    // for example, 300dp spare puts 150dp above the title and 150dp below content.
    Spacer(Modifier.height(24.dp))

    //spacer with `weight` modifier anchoring `content` in the middle of the screen
    Spacer(
        modifier = Modifier.weight(1f),
    )

    Text(
        text  = title,
        style = MaterialTheme.typography.label,
    )
    Spacer(Modifier.height(16.dp))

    // The requester is remembered so the instance attached to the password field at 78 is the same
    // one onLoginDone focuses after any recomposition.
    val passwordFieldFocusRequester = remember { FocusRequester() }

    //lamda instance memoized across recompositions
    val onLoginDone = remember<KeyboardActionScope.() -> Unit> {
        { passwordFieldFocusRequester.requestFocus() }
    }

    // With ImeAction.Next, the field receives the focus-moving lambda as onFilledIn.
    LoginInputField(
        login = login,
        onLoginChange = onLoginChange,
        onFilledIn = onLoginDone,
        imeAction = ImeAction.Next,
    )

    Spacer(Modifier.height(16.dp))

    val passwordHint = stringResource(R.string.password)
    // Attaching the requester here is what lets onLoginDone move focus to this field.
    val passwordModifier = Modifier
        .fillMaxWidth()
        .focusRequester(passwordFieldFocusRequester)

    //lamda instance memoized across recompositions
    val onPasswordDone = remember(callbacks, login, password) {
        {
            // The lambda is keyed on login so the captured login text is current. Without that
            // key, a stale login would be sent. The password is read from its state holder at call
            // time.
            callbacks.onPasswordDone(login.text, password.text.toString())
        }
    }

    // The Done keyboard action on this field is what submits the form through onPasswordDone.
    AppPasswordField(
        state = password,
        imeAction = ImeAction.Done,
        onKeyboardAction = onPasswordDone,
        modifier = passwordModifier,
        placeholder = passwordHint
    )

    Spacer(Modifier.height(24.dp))

    // Caller content sits between the password field and the lower weighted spacer.
    content()

    //spacer with `weight` modifier anchoring `content` in the middle of the screen
    Spacer(
        modifier = Modifier.weight(1f),
    )
    
    // Everything from here down stays at the bottom, below the flexible space.
    Spacer(Modifier.height(12.dp))

    TermsAndPolicyAgreement()

    Spacer(Modifier.height(8.dp))
}

/**
 * Builds a centered gray line from a resource string whose [terms]…[/terms] and [policy]…[/policy]
 * markers are tied to URLs from resources.
 */
@Composable
private fun TermsAndPolicyAgreement() {

    val style = MaterialTheme.typography._12spW400

    val termsUrl = stringResource(R.string.terms_of_use_url)
    val policyUrl = stringResource(R.string.privacy_policy_url)

    val agreement = stringResource(R.string.terms_and_policy_agreement)

    // Links reuse the 12sp text style in the accent color, converted to a span style.
    val linkStyle = TextLinkStyles(
        style = style
            .copy(color = MaterialTheme.colors.flexibleAccent)
            .toSpanStyle()
    )

    //lamda instance memoized across recompositions
    val annotatedStringBuilder = remember(termsUrl, policyUrl) {
        { builder: AnnotatedStringWithLinksBuilder ->
            builder.link("[terms]", "[/terms]", termsUrl)
            builder.link("[policy]", "[/policy]", policyUrl)
            // An explicit Unit makes the lambda return Unit whatever link returns.
            Unit
        }
    }

    Text(
        text      = buildAnnotatedStringWithLinks(agreement, linkStyle, annotatedStringBuilder),
        modifier  = Modifier,
        color     = LegacyColors.gray,
        textAlign = TextAlign.Center,
        style     = style,
    )
}

/**
 * The full-size Column supplies the ColumnScope and the height that the weighted spacers share.
 */
@DarkLightPreview
@Composable
private fun AuthFormPreview() {
    LorrotraTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            AuthForm(
                title   = "Restore access",
                login   = TextFieldValue(""),
                onLoginChange = {},
                password = TextFieldState(),
                callbacks = AuthFormCallbacksMock,
            )
        }
    }
}
