/*
 * Describes the paywall screen state: either Loading or a Paywall with an id, a product set, the
 * close image alpha and delay, and an opaque payload. Products comes in two shapes: AllPlans with
 * a list of cards, and FreeTrial with a single product. Shared getters derive their values from
 * each shape's selection and button config.
 */
package net.lorrotra.lorrotra.paywall2

import kotlin.time.Duration
import net.lorrotra.lorrotra.paywall2.elements.product.cards.item.ProductCardProps
import net.lorrotra.lorrotra.paywall2.elements.product.cards.item.ProductProps

sealed class Paywall2ScreenProps {

    data object Loading : Paywall2ScreenProps()

    data class Paywall internal constructor(
        val id: String,
        val products: Products,
        val closeImageAlpha: Float,
        val closeDelay: Duration,
        val payload: Any,
    ) : Paywall2ScreenProps()

    sealed class Products {


        /**
         * These derived values read the abstract members below, so each subclass supplies only
         * those three.
         */
        internal val subscribeOnSelect: Boolean get() = purchaseButtonConfigs.subscribeOnSelect
        internal val purchaseButtonAnimating: Boolean get() = purchaseButtonConfigs.animating
        internal val trialPeriodDays: Int get() = selection.trialPeriodDays
        internal abstract val purchaseButtonConfigs: PurchaseButtonConfigs
        internal abstract val selection: ProductProps
        internal abstract val switchAvailable: Boolean
    }

    data class AllPlans(
        internal val items: List<ProductCardProps>,
        override val switchAvailable: Boolean,
        override val purchaseButtonConfigs: PurchaseButtonConfigs,
    ) : Products() {

        /**
         * Takes the first card marked selected and throws NoSuchElementException if no card is
         * marked.
         */
        override val selection: ProductProps get() = items.first { it.selected }.product

        companion object {
            /**
             * Marks each product whose id equals idOfSelectedProduct. If no id matches, selection
             * later throws; if several match, the first wins.
             */
            fun create(
                idOfSelectedProduct: String,
                appProducts: List<ProductProps>,
                switchAvailable: Boolean,
                purchaseButtonConfigs: PurchaseButtonConfigs,
            ): AllPlans = AllPlans(
                appProducts.map { ProductCardProps(it, it.id == idOfSelectedProduct) },
                switchAvailable,
                purchaseButtonConfigs
            )

        }
    }

    data class PurchaseButtonConfigs(
        val animating: Boolean,
        val overriddenText: String?,
        val subscribeOnSelect: Boolean
    )

    data class FreeTrial(
        val product: ProductProps,
        override val switchAvailable: Boolean,
        override val purchaseButtonConfigs: PurchaseButtonConfigs,
    ) : Products() {

        /**
         * A free trial has one product, so it is always the selection.
         */
        override val selection: ProductProps get() = product

    }
}
