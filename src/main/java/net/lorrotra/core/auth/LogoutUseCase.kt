/*
 * Logs out on the network facade, then clears the stored profile by writing null.
 */
package net.lorrotra.core.auth

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.gateways.NetworkFacade

@Singleton
class LogoutUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val networkFacade: NetworkFacade,
) {
    suspend fun execute() {
        networkFacade.logOut()
        // Not reached if logOut throws, so the profile stays set.
        profileRepository.profile.set(null)
    }
}
