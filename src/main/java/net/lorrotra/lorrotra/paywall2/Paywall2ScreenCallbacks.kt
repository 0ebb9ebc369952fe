/*
 * Declares the events a paywall screen reports to its host: link and close taps, restore, purchase
 * choice, and all-plans selection and expansion.
 */
package net.lorrotra.lorrotra.paywall2

import net.lorrotra.lorrotra.paywall2.elements.product.cards.item.ProductProps

interface Paywall2ScreenCallbacks {
    fun onRestoreClick(paywall: Paywall2ScreenProps.Paywall)
    fun onTermsClick()
    fun onPrivacyPolicyClick()
    fun onCloseClick()
    fun onProductForPurchaseSelected(
        paywall: Paywall2ScreenProps.Paywall,
        product: ProductProps,
    )

    /**
     * Passes only the product id, unlike purchase selection.
     */
    fun onAllPlansProductSelectionChange(
        paywall: Paywall2ScreenProps.Paywall,
        productId: String,
    )

    fun onAllPlansExpandedChange(
        paywall: Paywall2ScreenProps.Paywall,
        newValue: Boolean,
    )
}
