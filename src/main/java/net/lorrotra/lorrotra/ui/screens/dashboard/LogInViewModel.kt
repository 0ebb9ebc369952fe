/*
 * Backs the log-in screen with a login field and a password field. login() passes both current
 * values to the auth call inside viewModelScope, with routingUtil wrapping it in progress and
 * error handling; on success it exits and notifies listeners. signUp() and restorePassword()
 * instead open the injected site in a browse screen.
 */
package net.lorrotra.lorrotra.ui.screens.dashboard

import android.text.InputType
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.await
import net.lorrotra.core.interactors.AuthInteractor
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.BaseViewModel
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel
import net.lorrotra.lorrotra.ui.common.utils.RoutingUtil

class LogInViewModel @Inject constructor(
        private val auth: AuthInteractor,
        @Named("SITE") private val site: String,
        private val routingUtil: RoutingUtil
) : BaseViewModel() {
    val login = FieldViewModel(
            hintHolder = FieldViewModel.HintHolder.ByResourceId(R.string.login),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            textSize = 16f
    )

    val password = FieldViewModel(
            hintHolder = FieldViewModel.HintHolder.ByResourceId(R.string.password),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
            textSize = 16f,
            minLength = 6
    )

    fun login() {
        routingUtil.ensureProgressAndErrorAlert(
            coroutineScope = viewModelScope,
            action = { auth.logIn(login.value, password.value).await() },
            onSuccess = { profile ->
                router.exit()
                events.notifyListeners { profile?.let { onUserLoggedId(it) } }
            }
        )
    }

    fun signUp() {
        // Appends the query and hash to the injected site; restorePassword builds the same form
        // with a different hash.
        val url = "$site/?from_device=android#signup"
        router.navigateTo(Screens.browse(url))
    }

    fun restorePassword() {
        val url = "$site/?from_device=android#restore-pass"
        router.navigateTo(Screens.browse(url))
    }
}
