/*
 * Hosts the password-restore confirmation screen as a Compose view inside a fragment. Params from
 * the argument Bundle supply the screen's message and are passed to the view model through an
 * injected assisted producer. The view model also serves as the screen's callbacks and holds the
 * entered code as Compose state.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.confirmation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.ui.common.utils.FragmentWithComposeViewUtil
import net.lorrotra.restore.password.confirmation.RestorePasswordConfirmationScreen
import net.lorrotra.restore.password.confirmation.RestorePasswordConfirmationScreenStrings
import ua.com.selmelio.extensions.serialization.throwSpecifiedValueNotFound

@AndroidEntryPoint
internal class RestorePasswordConfirmationFragment : Hilt_RestorePasswordConfirmationFragment() {

    @Inject lateinit var factoryProducer: RestorePasswordConfirmationViewModel.ProviderFactory.Producer

    @Inject lateinit var restorePasswordConfirmationScreenStrings: RestorePasswordConfirmationScreenStrings

    @Inject lateinit var viewUtil: FragmentWithComposeViewUtil

    // Required argument; the typed getSerializable overload exists only from API 33.
    private val params: RestorePasswordConfirmationParams by lazy {
        // requireArguments throws IllegalStateException if the fragment has no Bundle, so callers
        // must put the params under ARG_PARAMS before showing it.
        val arguments = requireArguments()
        val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(ARG_PARAMS, RestorePasswordConfirmationParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ARG_PARAMS) as RestorePasswordConfirmationParams?
        }
        // A missing entry gives null here, which goes to throwSpecifiedValueNotFound with the key
        // name.
        value ?: throwSpecifiedValueNotFound(ARG_PARAMS)
    }

    private val viewModel by viewModels<RestorePasswordConfirmationViewModel> {
        // The lambda runs only when this fragment's store has no view model yet, so a retained
        // model keeps the params it was first built with.
        factoryProducer.create(params)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return viewUtil.onCreateView(this) {
            // Reading viewModel.code, which is Compose state, makes the screen recompose after
            // each onCodeChanged.
            RestorePasswordConfirmationScreen(
                strings = restorePasswordConfirmationScreenStrings,
                message = params.messageToUser,
                code = viewModel.code,
                callbacks = viewModel
            )
        }
    }

    companion object {
        const val ARG_PARAMS = "ARG_PARAMS"
    }
}
