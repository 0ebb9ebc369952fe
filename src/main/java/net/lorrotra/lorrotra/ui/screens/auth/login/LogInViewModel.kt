/*
 * Serves the log-in screen. It exposes the auth fields by delegating WithAuthFields to the
 * injected AuthDelegate. It runs password and Google auth in viewModelScope, so they are cancelled
 * when the view model is cleared.
 */
package net.lorrotra.lorrotra.ui.screens.auth.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.screens.auth.AuthDelegate
import net.lorrotra.lorrotra.ui.screens.auth.WithAuthFields

class LogInViewModel @Inject constructor(
    private val router: AppRouter,
    private val delegate: AuthDelegate,
) : ViewModel(), WithAuthFields by delegate {
    fun logIn() {
        delegate.logInAndGoToMain(viewModelScope)
    }

    fun processGoogleToken(token: String) {
        delegate.authWithGoogleAndGoToMain(viewModelScope, token)
    }

    fun restorePassword() {
        router.navigateTo(Screens.logIn)
    }

    fun goToSignUp() {
        router.navigateTo(Screens.logIn)
    }

    /**
     * Goes to main without authenticating; the fragment's up button calls this.
     */
    fun replaceWithMain() {
        router.replaceScreen(Screens.main)
    }
}
