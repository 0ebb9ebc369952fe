/*
 * Holds the sign-up form state by forwarding login and password to the shared AuthDelegate. That
 * delegate also runs sign-up and Google auth in viewModelScope, so the work is cancelled when this
 * view model is cleared. The nested ProviderFactory carries the assisted params so a
 * ViewModelProvider can build the instance.
 */
package net.lorrotra.lorrotra.ui.screens.auth.sign.up

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import net.lorrotra.lorrotra.internal.impls.AbleToExit
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.screens.auth.AuthDelegate
import net.lorrotra.lorrotra.ui.screens.auth.WithAuthFields

class SignUpViewModel @AssistedInject constructor(
    @Assisted params: SignUpParams,
    private val router: AppRouter,
    private val delegate: AuthDelegate
) : ViewModel(), WithAuthFields, AbleToExit {

    // Region: Delegate fields
    override val login by delegate::login
    override val password by delegate::password

    /**
     * Runs once per view model instance, so the prefilled login and the focus request are not
     * repeated after a configuration change.
     */
    init {
        login.apply {
            value = params.login
            requestFocus()
        }
    }

    fun signUp() {
        delegate.signUpAndGoToMain(viewModelScope)
    }

    fun processGoogleToken(token: String) {
        delegate.authWithGoogleAndGoToMain(viewModelScope, token)
    }

    fun goToLogIn() {
        router.exit()
    }

    @AssistedFactory
    interface Factory {
        fun create(params: SignUpParams): SignUpViewModel
    }

    override fun exit() {
        router.exit()
    }

    class ProviderFactory @AssistedInject constructor(
        @Assisted private val params: SignUpParams,
        private val backing: Factory
    ) : ViewModelProvider.Factory {
        @AssistedFactory
        interface Producer {
            fun create(params: SignUpParams): ProviderFactory
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // cast throws if the requested class is not a supertype of SignUpViewModel.
            return modelClass.cast(backing.create(params))!!
        }
    }
}
