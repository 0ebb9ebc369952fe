/*
 * Keeps the typed code as Compose state and, on submit, sends the login and code to the network
 * facade through the coroutine helper. After that request, and on back, it navigates with the
 * router. The nested assisted factories let ViewModelProvider build the model with params known
 * only at runtime.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.confirmation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
import net.lorrotra.lorrotra.ui.screens.password.changing.ChangePasswordParams
import net.lorrotra.restore.password.confirmation.RestorePasswordConfirmationScreenCallbacks

internal class RestorePasswordConfirmationViewModel @AssistedInject constructor(
    @Assisted private val params: RestorePasswordConfirmationParams,
    private val networkFacade: NetworkFacade,
    private val coroutinesUtil: ViewModelCoroutinesUtil,
    private val router: AppRouter
) : ViewModel(), RestorePasswordConfirmationScreenCallbacks {

    /**
     * Starts empty and takes every edit from onCodeChanged as is, with no trimming or checks.
     */
    var code: String by mutableStateOf("")

    override fun onCodeChanged(newCode: String) {
        code = newCode
    }

    override fun onRestorePassword() {
        coroutinesUtil.execute(viewModelScope, action = { networkFacade.restorePasswordConfirmation(params.login, code) }) { messageToUser ->
            val params = ChangePasswordParams(this.params.login, code, messageToUser.message)
            router.replaceScreen(Screens.logIn)
        }
    }

    override fun onBack() {
        router.exit()
    }

    @AssistedFactory
    interface Factory {

        fun create(params: RestorePasswordConfirmationParams): RestorePasswordConfirmationViewModel
    }

    class ProviderFactory @AssistedInject constructor(
        @Assisted private val params: RestorePasswordConfirmationParams,
        private val backing: Factory
    ) : ViewModelProvider.Factory {

        /**
         * modelClass matters only for the cast, which throws ClassCastException when the requested
         * class is neither this view model nor a supertype of it.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val model = modelClass.cast(backing.create(params))
            return model!!
        }

        /**
         * Hilt supplies the backing Factory, so callers pass only params, as the fragment does in
         * its viewModels lambda.
         */
        @AssistedFactory
        interface Producer {
            fun create(params: RestorePasswordConfirmationParams): ProviderFactory
        }
    }
}
