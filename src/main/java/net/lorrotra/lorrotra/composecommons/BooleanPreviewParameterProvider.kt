/*
 * Feeds false, then true, to Boolean-parameterized previews so both states render.
 */
package net.lorrotra.lorrotra.composecommons

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class BooleanPreviewParameterProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequenceOf(false, true)
}
