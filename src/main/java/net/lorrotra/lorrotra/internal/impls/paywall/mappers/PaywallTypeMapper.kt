/*
 * Maps each core PaywallType to its PaywallTypeProps counterpart one to one; because the when has
 * no else branch, adding a new PaywallType case makes this fail to compile.
 */
package net.lorrotra.lorrotra.internal.impls.paywall.mappers

import net.lorrotra.core.paywall.PaywallType
import net.lorrotra.lorrotra.subscription.data.PaywallTypeProps

internal object PaywallTypeMapper {
    fun transform(paywallType: PaywallType): PaywallTypeProps {
        return when (paywallType) {
            PaywallType.Onboarding -> PaywallTypeProps.Onboarding
            PaywallType.AppOpen -> PaywallTypeProps.AppOpen
            PaywallType.Other -> PaywallTypeProps.Other
            PaywallType.Test -> PaywallTypeProps.Test
        }
    }
}
