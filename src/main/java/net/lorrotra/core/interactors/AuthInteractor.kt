/*
 * Wraps the account calls of NetworkFacade. Every successful sign-in, whether by password, by
 * social token or by sign-up, goes through signedIn, which stores the profile in LocalStorage and
 * then asks for an update of all parcels. logIn and logInViaSocial return Singles for the older
 * screens, while signUp and restorePassword suspend.
 */
package net.lorrotra.core.interactors

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.rx2.rxSingle
import net.lorrotra.core.BaseEngine
import net.lorrotra.core.auth.AuthType
import net.lorrotra.core.entities.MessageToUser
import net.lorrotra.core.entities.Profile
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase

/**
 * Signs the user in and out. A new sign-in stores the profile and asks for all parcels of the
 * account.
 */
@Singleton
class AuthInteractor @Inject constructor(
    private val requestParcelUpdate: RequestParcelUpdateUseCase,
) : BaseEngine() {

    /**
     * Only Google maps to a social auth type.
     */
    enum class ServiceKey { Google }

    fun logIn(login: String, password: String): Single<Profile> =
        rxSingle { signedIn(networkFacade.logIn(login, password)) }

    fun logInViaSocial(serviceKey: ServiceKey, token: String): Single<Profile> = rxSingle {
        val type = when (serviceKey) {
            ServiceKey.Google -> AuthType.AuthViaGoogle(token)
        }
        signedIn(networkFacade.logInViaSocial(type))
    }

    suspend fun signUp(login: String, password: String): Profile =
        signedIn(networkFacade.signUp(login, password))

    suspend fun restorePassword(email: String): MessageToUser = networkFacade.restorePassword(email)

    fun profile(): Profile? = localStorage.profile

    /**
     * Clears only the local profile; the server is not told.
     */
    fun logOut() {
        localStorage.profile = null
    }

    private fun signedIn(profile: Profile): Profile {
        // Reached only when the network call returned, so a failed sign-in leaves the stored
        // profile as it was.
        localStorage.profile = profile
        // Asked only after the profile is stored.
        requestParcelUpdate.execute(RequestToUpdateParcels.All)
        return profile
    }
}
