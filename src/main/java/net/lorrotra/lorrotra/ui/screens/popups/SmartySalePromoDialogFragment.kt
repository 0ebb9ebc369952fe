/*
 * Builds a non-cancelable promo dialog whose message fills the "%@" placeholder in a string
 * resource with a payout chosen by the SIM's country code.
 */
package net.lorrotra.lorrotra.ui.screens.popups

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.BindingDialogFragment
import org.jetbrains.anko.telephonyManager

class SmartySalePromoDialogFragment : BindingDialogFragment() {

    override val layoutId: Int = R.layout.dialog_smarty_sale_promo
    override val cancelable: Boolean = false

    /**
     * Computed once on first access, so it must first be read while the fragment is attached,
     * because requireContext throws otherwise.
     */
    val payoutMessage: String by lazy {
        getString(R.string.popup_payout).replace("%@", payout())
    }

    private fun payout(): String {
        val context = requireContext()
        // A code such as "ua" yields "5 UAH"; any code not in the map yields the USD fallback.
        return knownCountriesPayouts[context.telephonyManager.simCountryIso] ?: unknownCountryPayout
    }

    companion object {
        private val knownCountriesPayouts: Map<String, String> by lazy {
            mapOf(
                "ua" to "5 UAH",
                "ru" to "5 RUB",
            )
        }

        private const val unknownCountryPayout = "0.5 USD"
    }
}
