/*
 * Defines a deprecated close icon button that draws the ic_exit drawable inside an IconButton and
 * forwards clicks to the caller, along with a dark/light preview that renders it inside
 * LorrotraTheme.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import net.lorrotra.lorrotra.composecommons.R
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

/**
 * The ReplaceWith rewrite passes only onClick and modifier to CloseButton, so a custom tint is
 * dropped on migration.
 */
@Composable
@Deprecated("Use CloseButton instead.", ReplaceWith(
    "CloseButton(\n" +
        "onClick,\n" +
        "modifier,\n" +
        ")",
    "net.lorrotra.lorrotra.composecommons.elements.close.button.CloseButton"
))
fun BtnClose(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colors.secondaryVariant,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        // With a null contentDescription, accessibility services get no label from the icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_exit),
            contentDescription = null,
            tint = tint,
        )
    }
}

@Composable
@DarkLightPreview
private fun Preview() {
    LorrotraTheme {
        BtnClose({})
    }
}
