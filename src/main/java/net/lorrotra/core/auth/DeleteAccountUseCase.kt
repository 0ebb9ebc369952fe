/*
 * Deletes the account remotely, then reuses LogoutUseCase so the same local sign-out steps follow.
 */
package net.lorrotra.core.auth

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.gateways.NetworkFacade

@Singleton
class DeleteAccountUseCase @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val logout: LogoutUseCase,
) {
    suspend fun execute() {
        networkFacade.deleteAccount()
        // Skipped if deleteAccount throws, leaving the session as it was.
        logout.execute()
    }
}
