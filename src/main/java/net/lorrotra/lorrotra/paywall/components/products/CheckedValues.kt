/*
 * Supplies both Boolean states to Compose previews, checked first, then unchecked.
 */
package net.lorrotra.lorrotra.paywall.components.products

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class CheckedValues : PreviewParameterProvider<Boolean> {
    override val values = sequenceOf(true, false)
}
