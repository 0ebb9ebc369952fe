/*
 * Supplies a preview lambda: a 120 dp wide Text with a bottom-line validation indicator built from
 * prefsForPreview, using the theme's onSurface color as the fallback.
 */
package net.lorrotra.restore.password.artifacts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsTextValidationIndicatorKt {
    /**
     * The validated string equals the displayed one, and padding comes last in the chain, so the
     * background also covers the padded area.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = "valid",
            modifier = Modifier.width(120.dp).background(MaterialTheme.colors.surface)
                .textValidationIndicator(
                    "valid",
                    BottomLineIndicatorDrawer(prefsForPreview, MaterialTheme.colors.onSurface),
                )
                .padding(16.dp),
        )
    }
}
