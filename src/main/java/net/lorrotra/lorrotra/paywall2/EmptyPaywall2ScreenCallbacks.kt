/*
 * Implements Paywall2ScreenCallbacks with handlers that ignore their arguments and do nothing, for
 * places that need a callbacks instance but no reaction to events.
 */
package net.lorrotra.lorrotra.paywall2

import net.lorrotra.lorrotra.paywall2.elements.product.cards.item.ProductProps

/**
 * Declared as an object, so one stateless instance is shared by every user.
 */
object EmptyPaywall2ScreenCallbacks : Paywall2ScreenCallbacks {

    override fun onRestoreClick(paywall: Paywall2ScreenProps.Paywall) {

    }

    override fun onTermsClick() {

    }

    override fun onPrivacyPolicyClick() {

    }

    override fun onCloseClick() {

    }

    override fun onProductForPurchaseSelected(
        paywall: Paywall2ScreenProps.Paywall,
        product: ProductProps
    ) {

    }

    override fun onAllPlansProductSelectionChange(
        paywall: Paywall2ScreenProps.Paywall,
        productId: String
    ) {

    }

    override fun onAllPlansExpandedChange(paywall: Paywall2ScreenProps.Paywall, newValue: Boolean) {

    }
}
