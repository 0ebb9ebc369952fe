/*
 * Backs the password-change screen with two password fields. changePassword packs the login and
 * code from params, together with both entered values, into an auth request. It runs that request
 * through the coroutine helper and passes a callback that replaces the current screen with the
 * main one. Params arrive through assisted injection, wrapped by ProviderFactory.
 */
package net.lorrotra.lorrotra.ui.screens.password.changing

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.evviren.android.commons.ViewModelCoroutinesUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import net.lorrotra.core.auth.AuthType
import net.lorrotra.core.auth.AuthUseCase
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.impls.AbleToExit
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel

class ChangePasswordViewModel @AssistedInject constructor(
    @Assisted private val params: ChangePasswordParams,
    private val coroutinesUtil: ViewModelCoroutinesUtil,
    private val auth: AuthUseCase,
    private val router: AppRouter
) : ViewModel(), AbleToExit {

    @AssistedFactory
    interface Factory {
        fun create(params: ChangePasswordParams): ChangePasswordViewModel
    }

    /**
     * Adapts the assisted Factory to ViewModelProvider.Factory, so that viewModels {} can build
     * the model with params. Producer yields one such factory per params value.
     */
    class ProviderFactory @AssistedInject constructor(
        @Assisted private val params: ChangePasswordParams,
        private val backing: Factory
    ): ViewModelProvider.Factory {
        @AssistedFactory
        interface Producer {
            fun create(params: ChangePasswordParams): ProviderFactory
        }
        /**
         * Class.cast throws ClassCastException unless the requested class is
         * ChangePasswordViewModel or one of its supertypes.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(backing.create(params))!!
    }

    val password = FieldViewModel(
        hintHolder = FieldViewModel.HintHolder.ByResourceId(R.string.password),
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
        textSize = 16f,
        imeOptions = EditorInfo.IME_ACTION_DONE,
    )
    val repeatPassword = FieldViewModel(
        hintHolder = FieldViewModel.HintHolder.ByResourceId(R.string.repeat_password),
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
        textSize = 16f,
        imeOptions = EditorInfo.IME_ACTION_DONE,
    )

    fun changePassword() {
        // Field values are read at call time, and this method does not compare the two passwords.
        val login = AuthType.ChangePasswordAndLogin(
            params.login, params.code, password.value, repeatPassword.value
        )
        // The callback uses replaceScreen, so main takes the place of this screen rather than
        // being stacked above it.
        coroutinesUtil.execute(viewModelScope, action = { auth.execute(login) }) { router.replaceScreen(Screens.main) }
    }

    override fun exit() = router.exit()
}
