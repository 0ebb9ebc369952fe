/*
 * When invoked, records onboarding as the initial screen type by calling the repository's `set`,
 * and suspends until that call returns.
 */
package net.lorrotra.lorrotra.onboarding2

import net.lorrotra.core.initial.screen.type.InitialScreenType
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository

class SetOnboardingScreenType(
    private val repository: InitialScreenTypeRepository
) {
    suspend operator fun invoke() {
        repository.set(InitialScreenType.Onboarding)
    }
}
