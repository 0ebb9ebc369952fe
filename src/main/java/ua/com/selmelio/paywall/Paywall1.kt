/*
 * Models the states of a paywall screen as an immutable sealed hierarchy. The states are: waiting
 * for products, one product, a product with a trial alternative, or a selectable product list with
 * or without a trials tab. Each state with products carries a button-animation flag, a purchasing
 * flag and an opaque platform paywall object. Changes are made by returning copies from
 * withPurchasing, withSelection and toggled, never by mutation.
 */
package ua.com.selmelio.paywall

sealed class Paywall1 {
    /**
     * Defaults to true for every state; only WithTrials overrides it to false.
     */
    open val mightHaveTitle = true

    data class ProductWithTrial(
        val product: Paywall1Product,
        val trial: Trial,
        override val buttonAnimating: Boolean,
        override val purchasing: Boolean = false,
        override val platformPaywall: Any,
    ) : Paywall1(), PaywallWithProducts {
        /**
         * Pairs the free-trial product with whether it starts out selected.
         */
        data class Trial(
            val trialSelectedByDefault: Boolean,
            val freeTrialProduct: Paywall1Product,
        )

        /**
         * copy keeps product, trial, buttonAnimating and platformPaywall unchanged; only
         * purchasing differs.
         */
        override fun withPurchasing(purchasing: Boolean): PaywallWithProducts {
            return copy(
                purchasing = purchasing,
            )
        }
    }

    data class OneProduct(
        val product: Paywall1Product,
        override val buttonAnimating: Boolean,
        override val purchasing: Boolean = false,
        override val platformPaywall: Any,
    ) : Paywall1(), PaywallWithProducts {
        override fun withPurchasing(purchasing: Boolean): PaywallWithProducts {
            return copy(
                purchasing = purchasing,
            )
        }
    }

    sealed class ProductList : Paywall1(), PaywallWithProducts, AbleToChangeSelectedProduct {
        abstract val products: Paywall1Products

        data class NonTrialsOnly(
            val nonTrials: Paywall1Products,
            override val buttonAnimating: Boolean,
            override val purchasing: Boolean = false,
            override val platformPaywall: Any,
        ) : ProductList() {

            /**
             * Assigned once per instance, but copy builds a new instance, so after withSelection
             * this still matches the updated nonTrials.
             */
            override val products = nonTrials

            override fun withSelection(selection: Paywall1Product): ProductList {
                return copy(
                    nonTrials = nonTrials.copy(selected = selection)
                )
            }

            override fun withPurchasing(purchasing: Boolean): PaywallWithProducts {
                return copy(
                    purchasing = purchasing,
                )
            }
        }

        data class WithTrials(
            val nonTrials: Paywall1Products,
            val trials: Paywall1Products,
            val trialsSelected: Boolean,
            override val buttonAnimating: Boolean,
            override val purchasing: Boolean = false,
            override val platformPaywall: Any,
        ) : ProductList(), AbleToToggle {
            override val products: Paywall1Products
                get() {
                    // Evaluated on every read, so a toggled copy exposes the other list without
                    // rebuilding either one.
                    return if (trialsSelected) trials else nonTrials
                }

            /**
             * Declared in the body rather than the constructor, so it starts false and is left out
             * of equals, hashCode and copy.
             */
            override var mightHaveTitle: Boolean = false
                private set

            override fun withSelection(selection: Paywall1Product): ProductList {
                // Selection only touches the list currently shown. With trialsSelected true,
                // selecting P sets trials.selected to P and keeps nonTrials' earlier choice, which
                // reappears after toggling back.
                return if (trialsSelected) {
                    copy(
                        trials = trials.copy(selected = selection)
                    )
                } else {
                    copy(
                        nonTrials = nonTrials.copy(selected = selection)
                    )
                }
            }

            override fun toggled(): PaywallWithProducts {
                return copy(
                    trialsSelected = !trialsSelected,
                )
            }

            override fun withPurchasing(purchasing: Boolean): PaywallWithProducts {
                return copy(
                    purchasing = purchasing,
                )
            }
        }
    }

    /**
     * Holds no product data yet, so it implements only the waiting interface and not
     * PaywallWithProducts.
     */
    data class WaitingForProducts(
        override val platformPaywall: Any
    ) : Paywall1(), PaywallThatIsWaitingForProducts
}
