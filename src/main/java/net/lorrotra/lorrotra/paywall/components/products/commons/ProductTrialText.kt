/*
 * Shows a product's trial offer line. The trial description is lowercased and placed, with the
 * price and period, into the PaywallTexts trial template. The result is shown centered in body1,
 * with the price restyled in button typography. The highlighting works the same way as in
 * ProductPriceText; only the text source differs.
 */
package net.lorrotra.lorrotra.paywall.components.products.commons

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign

import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.onOnboardingBackground
import net.lorrotra.lorrotra.paywall.components.DataForPreview
import net.lorrotra.lorrotra.paywall.data.PaywallTexts

import ua.com.selmelio.paywall.Paywall1Product

@Composable
internal fun ProductTrialText(
    texts: PaywallTexts,
    product: Paywall1Product,
) {
    val text = buildAnnotatedString {
        // Lowercasing lets the trial phrase read as part of the sentence in the template. Kotlin's
        // lowercase() uses the invariant locale, so the result does not change with the device
        // language.
        val lowered = product.trialDescription.lowercase()
        val text = texts.trialDescription(
            lowered, product.price, product.purchasingPeriodOrLifetime
        )
        append(text)
        // Highlight the price inside the description
        val priceIdx = text.indexOf(product.price)
        addStyle(
            MaterialTheme.typography.button.toSpanStyle(),
            priceIdx,
            priceIdx + product.price.length
        )
    }
    Text(
        text = text,
        color = MaterialTheme.colors.onOnboardingBackground,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1
    )
}

@DarkLightPreview
@Composable
private fun Preview() {
    LorrotraTheme {
        // This preview uses the first preview product, while the price preview uses the second.
        ProductTrialText(
            texts = DataForPreview.texts, product = DataForPreview.products[0]
        )
    }
}
