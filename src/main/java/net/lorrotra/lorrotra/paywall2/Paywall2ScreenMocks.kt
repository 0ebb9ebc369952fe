/*
 * Feeds Compose previews four paywall screen states: loading, a free-trial paywall, and all-plans
 * paywalls with two and three product cards. The all-plans variants copy one prototype and replace
 * only its products, while every variant starts from one shared button configuration.
 */
package net.lorrotra.lorrotra.paywall2

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.time.Duration.Companion.seconds
import net.lorrotra.lorrotra.paywall2.elements.product.cards.item.ProductCardMocks
import net.lorrotra.lorrotra.paywall2.elements.product.cards.item.ProductMocks

class Paywall2ScreenMocks : PreviewParameterProvider<Paywall2ScreenProps> {
    override val values: Sequence<Paywall2ScreenProps> = sequenceOf(
        Paywall2ScreenProps.Loading,
        prototype,
        allPlans2,
        allPlans3,
    )

    companion object {
        // Base button settings: animating, no overridden text, no subscribe-on-select; variants
        // copy it and change only the text.
        private val purchaseButtonConfigs = Paywall2ScreenProps.PurchaseButtonConfigs(
            animating = true,
            overriddenText = null,
            subscribeOnSelect = false,
        )
        val freeTrial =
            Paywall2ScreenProps.FreeTrial(
                product = ProductMocks.values.first(),
                switchAvailable = true,
                purchaseButtonConfigs = purchaseButtonConfigs.copy(
                    overriddenText = "Try For Free",
                ),
            )
        val prototype = Paywall2ScreenProps.Paywall(
            "1",
            freeTrial,
            0.7f,
            3.seconds,
            Any(),
        )

        // Two-card variant overrides the button text exactly as the free trial does.
        private val allPlans2 = prototype.copy(
            products = Paywall2ScreenProps.AllPlans(
                ProductCardMocks.values.take(2),
                switchAvailable = true,
                purchaseButtonConfigs = purchaseButtonConfigs.copy(overriddenText = "Try For Free"),
            ),
        )

        // Three-card variant keeps the base configs, so its button text is not overridden.
        private val allPlans3 = prototype.copy(
            products = Paywall2ScreenProps.AllPlans(
                ProductCardMocks.values.take(3),
                switchAvailable = true,
                purchaseButtonConfigs = purchaseButtonConfigs,
            ),
        )
    }
}
