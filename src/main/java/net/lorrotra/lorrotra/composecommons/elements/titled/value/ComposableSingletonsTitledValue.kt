/*
 * Holds composable preview samples that each render TitledValue inside 24dp padding. One is a
 * status sample with its own value color, and two are identical title-and-value samples. Another
 * passes null alignment and spacing, and the last reuses a plain sample under a right-to-left
 * layout direction. Because these are properties of an object, each lambda is created once and
 * shared by every caller.
 */
package net.lorrotra.lorrotra.composecommons.elements.titled.value

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsTitledValue {

    /**
     * Sets titleValueSpace to null explicitly, while the plain samples leave it at TitledValue's
     * default.
     */
    internal val lambda1271210442: @Composable (() -> Unit) = @Composable {
        TitledValue(
            title = "Status",
            value = buildAnnotatedString { append("Archived(Delivered)") },
            modifier = Modifier.padding(24.dp),
            valueColor = LegacyColors.lorrotraGreen,
            titleValueSpace = null
        )
    }

    internal val lambda1288024809: @Composable (() -> Unit) = @Composable {
        TitledValue(
            title = "Title",
            value = buildAnnotatedString {
                append("Value")
            },
            modifier = Modifier.padding(24.dp),
        )
    }

    /**
     * This sample matches lambda1288024809 and is the content that lambda174270125 wraps.
     */
    internal val lambda644884973: @Composable (() -> Unit) = @Composable {
        TitledValue(
            title = "Title",
            value = buildAnnotatedString {
                append("Value")
            },
            modifier = Modifier.padding(24.dp),
        )
    }

    internal val lambda830045990: @Composable (() -> Unit) = @Composable {
        TitledValue(
            title = "Title",
            value = buildAnnotatedString {
                append("Value")
            },
            modifier = Modifier.padding(24.dp),
            textAlign = null,
            titleValueSpace = null,
        )
    }

    // Shows the same content in a right-to-left layout
    internal val lambda174270125: @Composable (() -> Unit) = @Composable {
        // The override applies only inside the passed content, so everything outside keeps the
        // enclosing layout direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl, content = lambda644884973)
    }
}
