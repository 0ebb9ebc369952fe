/*
 * Registers and draws the sign-in screen shown before Gmail orders are imported. addSignInRoute
 * wraps the import events delegate in a single callbacks object and reuses it each time the route
 * composes. SignInScreen lays out a centred, scrollable column holding the title, the list of
 * advantages and a full-width Google sign-in button wired to those callbacks.
 */
package net.lorrotra.lorrotra.gmail.import_

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.evviren.sign.in_.with.google.button.SignInWithGoogleButton
import com.evviren.sign.in_.with.google.button.SignInWithGoogleButtonProps
import com.evviren.sign.in_.with.google.button.SignInWithGoogleCallbacks

import net.lorrotra.lorrotra.composecommons.elements.VerticalSpacer
import net.lorrotra.lorrotra.composecommons.theme._22spW700
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrPrimary

fun NavGraphBuilder.addSignInRoute(
    delegate: GmailImportEvents,
) {
    // Built once per graph build, outside the composable lambda, so recomposing the route does not
    // allocate new callbacks.
    val callbacks = GmailImportSignInCallbacks(delegate)
    composable("SignInToImportGmailOrders") {
        SignInScreen(callbacks = callbacks)
    }
}

@Composable
fun SignInScreen(
    callbacks: GmailImportSignInCallbacks,
    modifier: Modifier = Modifier
) {
    // The vertical scroll on the outer box keeps every part reachable when the content is taller
    // than the screen.
    Box(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            ,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.margin_16_32_64),
                    vertical = 72.dp,
                )
                .widthIn(max = 420.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Title()
            VerticalSpacer(48.dp)
            // Aligns the advantages to the start even though the column centres its children
            // horizontally.
            Advantages(modifier = Modifier.align(Alignment.Start))
            VerticalSpacer(84.dp)
            SignInWithGoogleButton(callbacks = callbacks)
        }
    }
}

@Composable
fun Title() {
    Text(
        text = stringResource(id = R.string.gmail_import_title),
        color = MaterialTheme.colors.deepDarkBlueOrPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography._22spW700,
    )
}

@Composable
fun Advantages(modifier: Modifier = Modifier) {
    // Each entry is drawn in declaration order, and every row receives the same modifier, so the
    // start alignment applies to all of them.
    Advantage.entries.forEachIndexed { index, advantage ->
        AdvantageOfGmailImport(
            props = advantage,
            modifier = modifier,
        )
        // spacing only between items, not after the last one
        if (index < Advantage.entries.lastIndex) {
            VerticalSpacer(28.dp)
        }
    }
}

/**
 * Shares its name with the library composable; the inner call resolves to the library version
 * because its first argument is a SignInWithGoogleButtonProps, not callbacks.
 */
@Composable
fun SignInWithGoogleButton(
    callbacks: SignInWithGoogleCallbacks,
    modifier: Modifier = Modifier
) {
    SignInWithGoogleButton(
        SignInWithGoogleButtonProps(
            text = stringResource(id = R.string.gmail_import_signin),
            theme = if (MaterialTheme.colors.isLight) SignInWithGoogleButtonProps.Theme.Dark
                    else SignInWithGoogleButtonProps.Theme.Neutral,
            shape = SignInWithGoogleButtonProps.ShapeHolder.Rectangular,
        ),
        callbacks = callbacks,
        modifier = modifier
            .fillMaxWidth()
    )
}
