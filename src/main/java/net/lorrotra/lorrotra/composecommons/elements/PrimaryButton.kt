/*
 * Defines a deprecated filled button that passes its click handler, enabled flag, shape and row
 * content to the Material Button. It adds a minimum height, removes elevation and uses primary
 * colours. A private preview shows it with a text label.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

@Deprecated("Use PrimaryButton3 instead", replaceWith = ReplaceWith("PrimaryButton3()"))
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.medium,
    content: @Composable RowScope.() -> Unit
) {
    // heightIn keeps the button at least 48dp tall but lets larger content make it taller. A null
    // elevation drops the shadow. Only the enabled colours are set, so the disabled colours keep
    // their ButtonDefaults values.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        elevation = null,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = MaterialTheme.colors.onPrimary,
        ),
        content = content
    )
}

@DarkLightPreview
@Composable
private fun Preview() {
    LorrotraTheme {
        PreviewSurface {
            PrimaryButton(onClick = { }) {
                LorrotraText("Preview Content", color = MaterialTheme.colors.onPrimary)
            }
        }
    }
}
