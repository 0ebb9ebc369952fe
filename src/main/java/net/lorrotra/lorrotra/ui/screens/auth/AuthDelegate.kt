/*
 * Turns the typed login and password, or a Google token, into an AuthType and runs authentication
 * in a coroutine scope the caller supplies. The trailing callback passed to coroutinesUtil.execute
 * then replaces the current screen with the main screen. The login and password fields belong to a
 * WithAuthFieldsImpl instance that this delegate owns and exposes through interface delegation.
 */
package net.lorrotra.lorrotra.ui.screens.auth

import com.evviren.android.commons.ViewModelCoroutinesUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import net.lorrotra.core.auth.AuthType
import net.lorrotra.core.auth.AuthUseCase
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens

class AuthDelegate @Inject constructor(
    private val auth: AuthUseCase,
    private val coroutinesUtil: ViewModelCoroutinesUtil,
    private val router: AppRouter,
) : WithAuthFields by WithAuthFieldsImpl() {
    fun logInAndGoToMain(coroutineScope: CoroutineScope) {
        // The field values are read when this is called, so whatever is typed at that moment is
        // sent.
        authAndGoToMain(coroutineScope, AuthType.LogInViaPassword(login.value, password.value))
    }

    fun signUpAndGoToMain(coroutineScope: CoroutineScope) {
        authAndGoToMain(coroutineScope, AuthType.SignUp(login.value, password.value))
    }

    fun authWithGoogleAndGoToMain(coroutineScope: CoroutineScope, token: String) {
        authAndGoToMain(coroutineScope, AuthType.AuthViaGoogle(token))
    }

    private fun authAndGoToMain(coroutineScope: CoroutineScope, strategy: AuthType) {
        coroutinesUtil.execute(
            coroutineScope,
            action = { auth.execute(strategy) }
        ) {
            // replaceScreen swaps out the current screen instead of pushing a new one, so going
            // back does not return to the auth form.
            router.replaceScreen(Screens.main)
        }
    }
}
