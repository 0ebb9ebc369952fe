/*
 * Lays out a one-product paywall as a column: a centered, horizontally padded block with the
 * product's price text and a cancel-anytime line, then the subscribe button below it. The button
 * sits outside that padded block and receives the padding value as its own argument. A click hands
 * the state itself, as the paywall, together with its single product to the purchase callback.
 */
package net.lorrotra.lorrotra.paywall.components.products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.OnboardingTheme
import net.lorrotra.lorrotra.composecommons.theme.onOnboardingBackground
import net.lorrotra.lorrotra.paywall.components.products.commons.ProductPriceText
import net.lorrotra.lorrotra.paywall.components.products.commons.SubscribeButton
import net.lorrotra.lorrotra.paywall.data.PaywallTexts
import ua.com.selmelio.paywall.Paywall1
import ua.com.selmelio.paywall.Paywall1Product
import ua.com.selmelio.paywall.PaywallWithProducts

/**
 * contentHorizontalPaddingExceptButton defaults to 0.dp, so by default the texts span the full
 * width that modifier gives.
 */
@Composable
internal fun OneProductLayout(
    texts: PaywallTexts,
    state: Paywall1.OneProduct,
    onMakePurchaseClick: (PaywallWithProducts, Paywall1Product) -> Unit,
    modifier: Modifier = Modifier,
    contentHorizontalPaddingExceptButton: Dp = 0.dp,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only this inner column is padded and centered; the outer column keeps start alignment
        // for the button.
        Column(
            modifier = Modifier
                .padding(horizontal = contentHorizontalPaddingExceptButton)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ProductPriceText(texts, state.product)
            Text(
                text = texts.cancelAnytimeText,
                color = MaterialTheme.colors.onOnboardingBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
            // Leaves 16.dp between the cancel-anytime text and the button.
            Spacer(Modifier.height(16.dp))
        }
        // The animating flag is read from state on each recomposition, so the button's look
        // follows whatever state the caller passes in.
        SubscribeButton(
            texts,
            { onMakePurchaseClick(state, state.product) },
            state.buttonAnimating,
            contentHorizontalPaddingExceptButton,
        )
    }
}

@DarkLightPreview
@Composable
private fun Preview() {
    OnboardingTheme {
    }
}
