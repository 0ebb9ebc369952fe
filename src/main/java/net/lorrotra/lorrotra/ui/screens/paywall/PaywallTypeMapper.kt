/*
 * Converts each domain PaywallType value to the PaywallTypeProps value of the same name, one to
 * one, with no state.
 */
package net.lorrotra.lorrotra.ui.screens.paywall

import net.lorrotra.core.unpaid.feautres.entities.PaywallType
import net.lorrotra.lorrotra.subscription.data.PaywallTypeProps

object PaywallTypeMapper {
    /**
     * The when has no else branch, so a new PaywallType case must be mapped here before this
     * compiles.
     */
    fun transform(paywallType: PaywallType): PaywallTypeProps = when (paywallType) {
        PaywallType.Onboarding -> PaywallTypeProps.Onboarding
        PaywallType.AppOpen -> PaywallTypeProps.AppOpen
        PaywallType.Other -> PaywallTypeProps.Other
    }
}
