/*
 * Backs a sign-up screen with one path for login and password and two for social tokens. Two field
 * models hold the login and password, and signUp sends their current text to the auth interactor.
 * On success it tells event listeners which profile is now logged in. The Google and Facebook
 * paths pass a token to the interactor with a progress dialog shown. On success they exit the
 * screen first, then notify listeners the same way.
 */
package net.lorrotra.lorrotra.ui.screens.signup

import android.text.InputType
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import net.lorrotra.core.entities.Profile
import net.lorrotra.core.interactors.AuthInteractor
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.BaseViewModel
import net.lorrotra.lorrotra.ui.common.BaseViewModel.ProgressBehavior.ProgressDialog
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel.HintHolder
import net.lorrotra.lorrotra.ui.common.utils.RoutingUtil

class SignUpViewModel @Inject constructor(
    private val authInteractor: AuthInteractor,
    private val routingUtil: RoutingUtil,
) : BaseViewModel() {

    /**
     * The email variation on the text class gives the keyboard an email-style layout for the
     * login.
     */
    val login = FieldViewModel(
        hint = HintHolder.ByResourceId(R.string.login),
        type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
        textSize = 16f,
    )

    /**
     * The password variation masks the typed characters.
     */
    val password = FieldViewModel(
        hint = HintHolder.ByResourceId(R.string.password),
        type = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
        textSize = 16f,
    )

    fun signUp() {
        // Field values are read when the action runs, so later edits to the fields are not sent.
        routingUtil.ensureProgressAndErrorAlert(
            scope = viewModelScope,
            action = {
                authInteractor.signUp(
                    login = login.value,
                    password = password.value,
                )
            },
            onSuccess = { profile: Profile ->
                events.notifyListeners { onUserLoggedId(profile) }
            }
        )
    }

    /**
     * Leaves this screen through the router instead of opening a separate log-in route.
     */
    fun goToLogIn() {
        router.exit()
    }

    fun processGoogleToken(token: String) {
        execute(authInteractor.logInViaSocial(AuthInteractor.ServiceKey.Google, token)) {
            progressBehavior = ProgressDialog
            // Unlike signUp, this path also exits the screen before notifying listeners.
            onSuccess { profile: Profile ->
                router.exit()
                events.notifyListeners {
                    onUserLoggedId(profile)
                }
            }
        }
    }

    fun processFacebookToken(token: String) {
        execute(authInteractor.logInViaSocial(AuthInteractor.ServiceKey.Facebook, token)) {
            progressBehavior = ProgressDialog
            onSuccess { profile: Profile ->
                router.exit()
                events.notifyListeners {
                    onUserLoggedId(profile)
                }
            }
        }
    }

}
