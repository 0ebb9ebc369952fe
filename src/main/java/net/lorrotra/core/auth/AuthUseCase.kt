/*
 * Authenticates through the network facade according to the request type, stores the returned
 * profile, and then requests an update of all parcels.
 */
package net.lorrotra.core.auth

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.entities.Profile
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase

@Singleton
class AuthUseCase @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val profileRepository: ProfileRepository,
    private val requestParcelUpdate: RequestParcelUpdateUseCase,
) {

    suspend fun execute(type: AuthType) {
        val newProfile = profile(type)
        // The profile is stored only after the network call returns; if that call throws, the
        // saved profile stays unchanged and no parcel update is requested.
        profileRepository.profile.set(newProfile)
        requestParcelUpdate.execute(RequestToUpdateParcels.All)
    }

    /**
     * This `when` is exhaustive over the sealed type, and the AuthViaSocial branch covers
     * AuthViaGoogle and any other social subtype.
     */
    private suspend fun profile(type: AuthType): Profile = when (type) {
        is AuthType.SignUp -> networkFacade.signUp(type.login, type.password)
        is AuthType.LogInViaPassword -> networkFacade.logIn(type.login, type.password)
        is AuthType.AuthViaSocial -> networkFacade.logInViaSocial(type)
        is AuthType.ChangePasswordAndLogin -> networkFacade.changePassword(type)
    }
}
