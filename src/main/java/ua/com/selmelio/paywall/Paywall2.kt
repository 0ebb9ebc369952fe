/*
 * Models a paywall's screen state as immutable values: a paywall either waits for products or
 * holds a Timeline with loaded Products. Changes to a Timeline return copies, so selection, plan
 * expansion and purchasing replace the old value rather than mutate it. Only the product shapes
 * that implement AbleToChangeSelection accept a new selection.
 */
package ua.com.selmelio.paywall

import kotlin.time.Duration

interface Paywall2 {
	val closeButtonConfigs: CloseButtonConfigs
	val paywallId: String

	data class CloseButtonConfigs(
		val imageAlpha: Float,
		val delay: Duration
	)

	data class WaitingForProducts(
		override val paywallId: String,
		override val platformPaywall: Any,
		override val closeButtonConfigs: Paywall2.CloseButtonConfigs
	) : Paywall2, PaywallThatIsWaitingForProducts

	data class Timeline(
		val products: Products,
		override val paywallId: String,
		override val platformPaywall: Any,
		override val closeButtonConfigs: Paywall2.CloseButtonConfigs,
		override val buttonAnimating: Boolean,
		override val purchasing: Boolean = false
	) : Paywall2, PaywallWithProducts {

		/**
		 * Throws ClassCastException when products is a Trial, because only TrialAndAllPlans and
		 * AllPlans implement AbleToChangeSelection. For TrialAndAllPlans the call is passed on to
		 * its AllPlans.
		 */
		fun withSelection(productId: String): Timeline {
			return copy(products = (products as AbleToChangeSelection).withSelection(productId))
		}

		/**
		 * Requires products to be TrialAndAllPlans, or the cast throws. Collapsing the panel keeps
		 * the AllPlans selection as it was.
		 */
		fun withAppPlansExpanded(newValue: Boolean): Timeline {
			return copy(products = (products as TrialAndAllPlans).copy(allPlansExpanded = newValue))
		}

		override fun withPurchasing(purchasing: Boolean): PaywallWithProducts {
			return copy(purchasing = purchasing)
		}

		interface AbleToChangeSelection {
			fun withSelection(productId: String): Products
		}

		sealed class Products {
			abstract val overriddenButtonText: String?
			abstract val subscribeOnSelect: Boolean
		}

		data class Trial(
			val product: Product,
			override val overriddenButtonText: String?,
			override val subscribeOnSelect: Boolean,
		) : Products()

		data class TrialAndAllPlans(
			val trial: Trial,
			val allPlans: AllPlans,
			val allPlansExpanded: Boolean = false,
			override val subscribeOnSelect: Boolean
		) : Products(), AbleToChangeSelection {
			/**
			 * The button text follows the visible panel: the AllPlans text when expanded, the
			 * trial's text otherwise.
			 */
			override val overriddenButtonText: String?
				get() = if (allPlansExpanded) allPlans.overriddenButtonText else trial.overriddenButtonText

			override fun withSelection(productId: String): Products {
				// Fails with IllegalStateException while the panel is collapsed.
				check(allPlansExpanded) { "Selection feature is available only on the all plans panel" }
				return copy(allPlans = allPlans.withSelection(productId))
			}
		}

		data class AllPlans(
			val products: List<Product>,
			val idOfSelected: String,
			override val overriddenButtonText: String?,
			override val subscribeOnSelect: Boolean,
		) : Products(), AbleToChangeSelection {
			init {
				products.count { it.id == idOfSelected }
			}

			override fun withSelection(productId: String): AllPlans = copy(idOfSelected = productId)
		}

		data class Product(
			val id: String,
			val priceAmount: Double,
			val currencySymbol: String,
			val periodIso: String,
			val trialPeriodDays: Int,
			val platformProduct: Any
		) {
			/**
			 * Prints two decimals and then the symbol, so 9.5 with "$" gives "9.50 $". The default
			 * locale may turn the dot into a comma.
			 */
			val price: String
				get() = "%.2f %s".format(priceAmount, currencySymbol)
		}
	}
}
