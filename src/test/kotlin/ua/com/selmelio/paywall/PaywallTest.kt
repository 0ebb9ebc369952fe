/*
 * Checks paywall state objects. Paywall1.ProductList.WithTrials is expected to select within
 * whichever list is shown, keep each list's selection across toggles and carry the purchasing
 * flag. Paywall2.Timeline is expected to refuse a selection while its all-plans panel is
 * collapsed. Once the panel is expanded, it takes the selection and uses that panel's button text.
 */
package ua.com.selmelio.paywall

import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PaywallTest {

    /**
     * Every field but the id is fixed, so products differ only by id and platformProduct.
     */
    private fun product(id: String) = Paywall1Product(id, "", "", "1 $", "month", true, platformProduct = id)

    @Test
    fun productListWithTrialsSelectsInTheShownListAndTogglingKeepsBothSelections() {
        val monthly = product("monthly")
        val yearly = product("yearly")
        val trial = product("trial")
        val list = Paywall1.ProductList.WithTrials(
            nonTrials = Paywall1Products(listOf(monthly, yearly)),
            trials = Paywall1Products(listOf(trial)),
            trialsSelected = false,
            buttonAnimating = false,
            platformPaywall = "paywall",
        )

        val selected = list.withSelection(yearly)
        assertEquals(yearly, selected.products.selected)

        // Toggling is reached by casting to AbleToToggle, and the result is cast back to
        // ProductList to read its products.
        val toggled = (selected as AbleToToggle).toggled() as Paywall1.ProductList
        assertEquals(trial, toggled.products.selected)
        assertEquals(yearly, ((toggled as AbleToToggle).toggled() as Paywall1.ProductList).products.selected)
        assertEquals(true, toggled.withPurchasing(true).purchasing)
    }

    @Test
    fun timelineChangesSelectionOnlyOnTheExpandedAllPlansPanel() {
        fun timelineProduct(id: String) = Paywall2.Timeline.Product(id, 9.99, "$", "P1M", 0, id)
        val timeline = Paywall2.Timeline(
            products = Paywall2.Timeline.TrialAndAllPlans(
                trial = Paywall2.Timeline.Trial(timelineProduct("trial"), "Try", false),
                allPlans = Paywall2.Timeline.AllPlans(listOf(timelineProduct("a"), timelineProduct("b")), "a", "Buy", false),
                subscribeOnSelect = false,
            ),
            paywallId = "p",
            platformPaywall = "paywall",
            closeButtonConfigs = Paywall2.CloseButtonConfigs(1f, 3.seconds),
            buttonAnimating = false,
        )

        // Selecting on the collapsed panel throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { timeline.withSelection("b") }

        val expanded = timeline.withAppPlansExpanded(true).withSelection("b")
        val products = expanded.products as Paywall2.Timeline.TrialAndAllPlans
        assertEquals("b", products.allPlans.idOfSelected)
        assertEquals("Buy", products.overriddenButtonText)
    }
}
