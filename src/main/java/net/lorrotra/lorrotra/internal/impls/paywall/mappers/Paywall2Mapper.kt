/*
 * Turns a Paywall2 domain state into the screen props the paywall UI renders. A timeline that is
 * not purchasing becomes full paywall props, with a products section chosen from the timeline's
 * product variant; every other case renders as loading. Product entries go through
 * TimelineProductMapper. The source timeline is kept as payload so Paywall2InverseMapper can
 * recover it.
 */
package net.lorrotra.lorrotra.internal.impls.paywall.mappers

import net.lorrotra.lorrotra.paywall2.Paywall2ScreenProps

import ua.com.selmelio.mapper.Mapper
import ua.com.selmelio.paywall.Paywall2

internal object Paywall2Mapper : Mapper<Paywall2, Paywall2ScreenProps>() {
    override fun Paywall2.toTargetType(): Paywall2ScreenProps {
        return when (this) {
            is Paywall2.Timeline -> {
                // While a purchase is in progress the screen shows loading instead of products, so
                // no button config or product section is built.
                if (purchasing) {
                    Paywall2ScreenProps.Loading
                } else {
                    props(products(purchaseButtonConfigs()))
                }
            }

            // The other Paywall2 is WaitingForProducts.
            else -> Paywall2ScreenProps.Loading
        }
    }

    private fun Paywall2.Timeline.purchaseButtonConfigs(): Paywall2ScreenProps.PurchaseButtonConfigs {
        return Paywall2ScreenProps.PurchaseButtonConfigs(
            animating = buttonAnimating,
            overriddenText = products.overriddenButtonText,
            subscribeOnSelect = products.subscribeOnSelect
        )
    }

    private fun Paywall2.Timeline.products(purchaseButtonConfigs: Paywall2ScreenProps.PurchaseButtonConfigs): Paywall2ScreenProps.Products {
        return when (val it = products) {
            is Paywall2.Timeline.AllPlans -> allPlans(it, false, purchaseButtonConfigs)
            is Paywall2.Timeline.TrialAndAllPlans -> {
                // The combined variant shows either the full plan list or the trial card, and
                // switchAvailable is true in both branches so the user can toggle between them;
                // the plain AllPlans and Trial variants pass false.
                if (it.allPlansExpanded) {
                    allPlans(
                        it.allPlans,
                        true,
                        purchaseButtonConfigs
                    )
                } else {
                    freeTrialAndThen(it.trial, true, purchaseButtonConfigs)
                }
            }

            is Paywall2.Timeline.Trial -> {
                freeTrialAndThen(it, false, purchaseButtonConfigs)
            }
        }
    }

    private fun freeTrialAndThen(
        trial: Paywall2.Timeline.Trial,
        switchAvailable: Boolean,
        purchaseButtonConfigs: Paywall2ScreenProps.PurchaseButtonConfigs
    ) = Paywall2ScreenProps.FreeTrial(
        product = TimelineProductMapper.transform(trial.product),
        switchAvailable = switchAvailable,
        purchaseButtonConfigs = purchaseButtonConfigs
    )


    /**
     * The selected id is passed through unchanged alongside the mapped product list.
     */
    private fun allPlans(
        allPlans: Paywall2.Timeline.AllPlans,
        switchAvailable: Boolean,
        purchaseButtonConfigs: Paywall2ScreenProps.PurchaseButtonConfigs
    ) = Paywall2ScreenProps.AllPlans.create(
        idOfSelectedProduct = allPlans.idOfSelected,
        appProducts = TimelineProductMapper.transformList(allPlans.products),
        switchAvailable = switchAvailable,
        purchaseButtonConfigs = purchaseButtonConfigs
    )

    /**
     * The payload holds the source Paywall2 itself, which Paywall2InverseMapper later casts back
     * to a timeline.
     */
    private fun Paywall2.props(products: Paywall2ScreenProps.Products) = Paywall2ScreenProps.Paywall(
        id = paywallId,
        products = products,
        closeImageAlpha = closeButtonConfigs.imageAlpha,
        closeDelay = closeButtonConfigs.delay,
        payload = this,
    )
}
