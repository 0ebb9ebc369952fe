/*
 * Shows a paywall product block where a switch chooses between a free-trial product and a regular
 * product, then starts a purchase with the chosen one. A local toggle starts from the trial's
 * default selection. It decides both the text shown (trial text or price text) and the product
 * passed to the purchase callback. The descriptive texts and the switch sit in a padded, centered
 * inner column, while the subscribe button sits outside it and gets that padding as its own static
 * padding.
 */
package net.lorrotra.lorrotra.paywall.components.products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.OnboardingTheme
import net.lorrotra.lorrotra.composecommons.theme.onOnboardingBackground
import net.lorrotra.lorrotra.paywall.components.products.commons.ProductPriceText
import net.lorrotra.lorrotra.paywall.components.products.commons.ProductTrialText
import net.lorrotra.lorrotra.paywall.components.products.commons.SubscribeButton
import net.lorrotra.lorrotra.paywall.components.products.commons.TitledSwitch
import net.lorrotra.lorrotra.paywall.data.PaywallTexts

import ua.com.selmelio.paywall.Paywall1
import ua.com.selmelio.paywall.Paywall1Product
import ua.com.selmelio.paywall.PaywallWithProducts

@Composable
fun ProductWithTrialLayout(
    texts: PaywallTexts,
    state: Paywall1.ProductWithTrial,
    onMakePurchaseClick: (PaywallWithProducts, Paywall1Product) -> Unit,
    modifier: Modifier = Modifier,
    contentHorizontalPaddingExceptButton: Dp = 0.dp,
) {
    // The state is remembered with no keys, so the user's choice survives recomposition even if a
    // new state with a different default arrives; it starts again from the default only when the
    // composable re-enters composition.
    val trialState = remember { mutableStateOf(state.trial.trialSelectedByDefault) }

    // Example: with trialSelectedByDefault true, the first frame uses freeTrialProduct; turning
    // the switch off recomposes and picks state.product.
    val productToDraw = when {
        trialState.value -> state.trial.freeTrialProduct
        else -> state.product
    }

    // productToDraw is a key, so the lambda is rebuilt after each toggle and the button always
    // buys the product currently shown.
    val onButtonClick = remember(state, onMakePurchaseClick, productToDraw) {
        { onMakePurchaseClick(state, productToDraw) }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = contentHorizontalPaddingExceptButton)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This branches on the same flag as productToDraw, so the text always describes the
            // product that will be bought.
            when {
                trialState.value -> ProductTrialText(
                    texts = texts,
                    product = productToDraw,
                )

                else -> ProductPriceText(texts = texts, product = productToDraw)
            }

            Text(
                texts.cancelAnytimeText,
                color = MaterialTheme.colors.onOnboardingBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )

            Spacer(Modifier.height(16.dp))

            // Writing the new value into trialState recomposes this function, which recomputes
            // productToDraw and the button callback.
            TitledSwitch(
                texts = texts,
                narrow = false,
                checked = trialState.value,
                onCheckedChange = { trialState.value = it },
            )

            Spacer(Modifier.height(16.dp))
        }

        SubscribeButton(
            texts = texts,
            onClick = onButtonClick,
            animateButton = state.buttonAnimating,
            staticButtonPadding = contentHorizontalPaddingExceptButton
        )
    }
}

@DarkLightPreview
@Composable
private fun Preview() {
    OnboardingTheme {
    }
}
