/*
 * Shows the password-restore email screen as Compose content inside a fragment. The email in the
 * arguments bundle seeds the view model through an assisted factory. The screen then reads the
 * view model's current email and sends user actions back to it as callbacks.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.ui.common.utils.FragmentWithComposeViewUtil
import net.lorrotra.restore.password.email.RestorePasswordScreen
import net.lorrotra.restore.password.email.RestorePasswordScreenStrings

@AndroidEntryPoint
class EmailToRestorePasswordInputFragment: Hilt_EmailToRestorePasswordInputFragment() {

    @Inject
    lateinit var viewModelFactoryProducer: EmailToRestorePasswordInputViewModel.ProviderFactory.Producer
    @Inject
    lateinit var restorePasswordScreenStrings: RestorePasswordScreenStrings
    @Inject
    lateinit var viewUtil: FragmentWithComposeViewUtil

    // Falls back to an empty address when the argument is missing.
    private val email: String by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireArguments().getSerializable(ARG_EMAIL, String::class.java)
        else
            requireArguments().getSerializable(ARG_EMAIL) as String?) ?: ""
    }

    /**
     * The viewModels factory lambda runs only when no view model exists yet for this fragment. The
     * email argument is therefore used once, and an edited value survives configuration changes.
     */
    private val viewModel: EmailToRestorePasswordInputViewModel by viewModels { viewModelFactoryProducer.create(email) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return viewUtil.onCreateView(this) {
            RestorePasswordScreen(
                strings = restorePasswordScreenStrings,
                value = viewModel.email,
                callbacks = viewModel,
            )
        }
    }

    companion object {
        /**
         * Callers must store the email in the arguments bundle under this key as a Serializable
         * String.
         */
        const val ARG_EMAIL = "ARG_EMAIL"
    }
}
