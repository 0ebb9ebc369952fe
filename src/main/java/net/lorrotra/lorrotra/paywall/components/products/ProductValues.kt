/*
 * Feeds each preview product to parameterized Compose previews, so one preview is drawn for every
 * entry in DataForPreview.products.
 */
package net.lorrotra.lorrotra.paywall.components.products

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import net.lorrotra.lorrotra.paywall.components.DataForPreview
import ua.com.selmelio.paywall.Paywall1Product

internal class ProductValues : PreviewParameterProvider<Paywall1Product> {
    override val values: Sequence<Paywall1Product> = DataForPreview.products
        .asSequence()
}
