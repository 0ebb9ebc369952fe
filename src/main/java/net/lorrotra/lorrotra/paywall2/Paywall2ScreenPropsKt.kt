/*
 * Chooses the purchase button label for a product set.
 */
@file:JvmName("Paywall2ScreenPropsKt")

package net.lorrotra.lorrotra.paywall2

internal fun Paywall2ScreenProps.Products.purchaseButtonText(strings: Paywall2ScreenStrings): String {
    // A null or blank override falls back to each shape's default string.
    return this.purchaseButtonConfigs.overriddenText.takeIf { !it.isNullOrBlank() } ?: when (this) {
        is Paywall2ScreenProps.AllPlans -> strings.doContinue
        is Paywall2ScreenProps.FreeTrial -> strings.tryForFree
    }
}
