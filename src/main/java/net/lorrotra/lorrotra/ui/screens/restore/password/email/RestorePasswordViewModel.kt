package net.lorrotra.lorrotra.ui.screens.restore.password.email

import android.text.InputType
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import net.lorrotra.core.interactors.AuthInteractor
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.BaseViewModel
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel
import net.lorrotra.lorrotra.ui.common.utils.RoutingUtil

class RestorePasswordViewModel @Inject constructor(
    private val auth: AuthInteractor,
    private val routingUtil: RoutingUtil
) : BaseViewModel() {

    val email = FieldViewModel(
        FieldViewModel.HintHolder.ByResourceId(R.string.login),
        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT,
        textSize = 16f,
    )

    fun onRestorePassword() {
        // Shows progress and an error alert around the request; on success the log-in screen (where
        // the confirmation form is today) replaces this form, so back won't return here.
        routingUtil.ensureProgressAndErrorAlert(
            coroutineScope = viewModelScope,
            action = { auth.restorePassword(email.value) },
            onSuccess = { messageToUser ->
                val params = RestorePasswordParams(
                    login = email.value,
                    messageToUser = messageToUser?.message.orEmpty(),
                )
                val screen = Screens.logIn
                router.replaceScreen(screen)
            }
        )
    }
}
