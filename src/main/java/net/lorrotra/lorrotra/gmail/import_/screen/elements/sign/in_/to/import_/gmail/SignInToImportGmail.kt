/*
 * Draws a scrollable sign-in screen for importing parcels from Gmail. It shows a title, one item
 * per AdvantageOfGmailImportProps entry, and a Google sign-in button. SignInToImportGmail passes a
 * single strings object down to each private piece, and the callbacks go only to the button. A
 * padded column with a capped width keeps the content in a narrow centered block on wide screens.
 * The button's theme follows whether the Material colors are light.
 */
package net.lorrotra.lorrotra.gmail.import_.screen.elements.sign.in_.to.import_.gmail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evviren.sign.in_.with.google.button.SignInWithGoogleButton
import com.evviren.sign.in_.with.google.button.SignInWithGoogleCallbacks
import com.evviren.sign.in_.with.google.button.SignInWithGoogleButtonProps
import net.lorrotra.lorrotra.composecommons.elements.VerticalSpacer
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._22spW700
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrPrimary
import net.lorrotra.lorrotra.composecommons.theme.whiteOrBlack
import net.lorrotra.lorrotra.gmail.import_.R
import net.lorrotra.lorrotra.gmail.import_.screen.elements.advantage.of.gmail.import_.AdvantageOfGmailImport
import net.lorrotra.lorrotra.gmail.import_.screen.elements.advantage.of.gmail.import_.AdvantageOfGmailImportProps

@Composable
fun SignInToImportGmail(
    strings: SignInToImportGmailStrings,
    callbacks: SignInToImportGmailCallbacks,
    modifier: Modifier = Modifier
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colors.whiteOrBlack)
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.margin_16_32_64),
                    vertical = 72.dp
                )
                .widthIn(max = 420.dp)
                .fillMaxWidth()
        ) {
            Title(strings)

            VerticalSpacer(48.dp)

            // Modifier.align exists only in the Column scope, so it is built here. The same
            // modifier goes to every advantage, which left-aligns them while the title and button
            // stay centered.
            Advantages(strings, Modifier.align(Alignment.Start))

            VerticalSpacer(84.dp)

            SignInWithGoogleButton(strings, callbacks)
        }
    }
}

@Composable
private fun Title(strings: SignInToImportGmailStrings) {
    Text(
        text = strings.importParcelsFromYourGmailAccount,
        textAlign = TextAlign.Center,
        color = MaterialTheme.colors.deepDarkBlueOrPrimary,
        style = MaterialTheme.typography._22spW700
    )
}

@Composable
private fun Advantages(strings: SignInToImportGmailStrings, modifier: Modifier = Modifier) {
    AdvantageOfGmailImportProps.entries
        .forEachIndexed { idx, elementProps ->
            AdvantageOfGmailImport(elementProps, strings, modifier)
            // Spacers go only between items: with 3 entries, 28 dp follows the first two and not
            // the last.
            if (idx < AdvantageOfGmailImportProps.entries.lastIndex) {
                VerticalSpacer(28.dp)
            }
        }
}

@Composable
private fun SignInWithGoogleButton(
    strings: SignInToImportGmailStrings,
    callbacks: SignInWithGoogleCallbacks,
    modifier: Modifier = Modifier
) {
    // Light colors pick the Dark button theme, and dark colors pick Neutral.
    val theme = if (MaterialTheme.colors.isLight) {
        SignInWithGoogleButtonProps.Theme.Dark
    } else {
        SignInWithGoogleButtonProps.Theme.Neutral
    }
    // The named props argument makes this call resolve to the imported composable rather than
    // recurse into this private overload.
    SignInWithGoogleButton(
        props = SignInWithGoogleButtonProps(
            text = strings.signInWithGoogle,
            theme = theme,
            shape = SignInWithGoogleButtonProps.ShapeHolder.Rectangular
        ),
        callbacks = callbacks,
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * The previews render the screen inside LorrotraTheme with the mock strings and callbacks.
 */
@DarkLightPreview
@Composable
private fun SignInToImportGmailPreview() {
    LorrotraTheme {
        SignInToImportGmail(
            strings = SignInToImportGmailStringsMock,
            callbacks = SignInToImportGmailCallbacksMock
        )
    }
}

@Composable
private fun SignInToImportGmailPreviewTablet() {
    LorrotraTheme {
        SignInToImportGmail(
            strings = SignInToImportGmailStringsMock,
            callbacks = SignInToImportGmailCallbacksMock
        )
    }
}
