/*
 * Shows a product's price description as centered body1 text in the onboarding foreground colour.
 * The price inside it is restyled with the button typography so it stands out. PaywallTexts builds
 * the sentence, and this composable only finds and styles the price.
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
internal fun ProductPriceText(
    texts: PaywallTexts,
    product: Paywall1Product,
) {
    // The span is found by searching the finished description for the price string, so only its
    // first occurrence is styled. For "Only $4.99 per month" with price "$4.99", priceIdx is 5 and
    // the span covers 5 until 10.
    val text = buildAnnotatedString {
        val text = texts.description(product.price, product.purchasingPeriodOrLifetime)
        append(text)
        // Highlight the price inside the description
        val priceIdx = text.indexOf(product.price)
        addStyle(
            MaterialTheme.typography.button.toSpanStyle(),
            priceIdx,
            priceIdx + product.price.length
        )
    }
    // body1 is the base style for the whole line, and the button span is merged over it only for
    // the price range.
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
    // The app theme is needed so the MaterialTheme colours and typography used above resolve in
    // the preview.
    LorrotraTheme {
        ProductPriceText(
            texts = DataForPreview.texts, product = DataForPreview.products[1]
        )
    }
}
