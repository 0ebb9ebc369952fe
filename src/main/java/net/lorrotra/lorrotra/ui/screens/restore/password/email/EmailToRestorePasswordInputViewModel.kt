/*
 * Holds the email being edited on the restore-password screen and handles its actions. The
 * starting email comes in through assisted injection, and ProviderFactory wraps the generated
 * Factory so a ViewModelProvider can build this model with that argument. Edits replace a Compose
 * state value. Submitting sends the current text through the network facade together with a
 * follow-up that swaps in the log-in screen, and back leaves through the router.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.evviren.android.commons.ViewModelCoroutinesUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.screens.restore.password.confirmation.RestorePasswordConfirmationParams
import net.lorrotra.restore.password.email.RestorePasswordScreenCallbacks

class EmailToRestorePasswordInputViewModel @AssistedInject constructor(
    @Assisted email: String,
    private val networkFacade: NetworkFacade,
    private val coroutinesUtil: ViewModelCoroutinesUtil,
    private val router: AppRouter,
): ViewModel(), RestorePasswordScreenCallbacks {

    @AssistedFactory
    interface Factory {
        fun create(email: String): EmailToRestorePasswordInputViewModel
    }

    class ProviderFactory @AssistedInject constructor(
        @Assisted private val email: String,
        private val backing: Factory,
    ): ViewModelProvider.Factory {
        @AssistedFactory
        interface Producer {
            fun create(email: String): ProviderFactory
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Class.cast throws ClassCastException for an unrelated ViewModel class, so this
            // factory serves only this view model.
            return modelClass.cast(backing.create(email))!!
        }
    }

    private val emailState = mutableStateOf(
        TextFieldValue(email, TextRange(email.length))
    )

    var email: TextFieldValue
        get() = emailState.value
        set(value) {
            emailState.value = value
        }

    /**
     * The whole TextFieldValue is stored, so selection and composition are kept along with the
     * text.
     */
    override fun onEmailChanged(newEmail: TextFieldValue) {
        email = newEmail
    }

    override fun onRestorePassword() {
        // The lambda reads email.text when it runs, not when the button is pressed, and sends only
        // the plain text.
        coroutinesUtil.execute(viewModelScope, action = {
            networkFacade.restorePassword(email.text)
        }) {
            router.replaceScreen(Screens.logIn)
        }
    }

    override fun onBack() {
        router.exit()
    }
}
