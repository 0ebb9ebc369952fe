/*
 * Lists the paywall kinds, each with a loading priority from 0 (Test) to 3 (Onboarding).
 */
package net.lorrotra.core.unpaid.feautres.entities

enum class PaywallType(val loadingPriority: Int) {
    Onboarding(loadingPriority = 3),
    AppOpen(loadingPriority = 1),
    Other(loadingPriority = 2),
    Test(loadingPriority = 0),
}
