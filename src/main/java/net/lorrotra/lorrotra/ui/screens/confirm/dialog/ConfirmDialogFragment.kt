/*
 * Shows a confirmation dialog for an ActionToConfirm read from the fragment arguments. The action
 * becomes a ConfirmationViewModel.Strategy through the injected facade, and the injected producer
 * builds the view-model factory from that strategy. The dialog's data-binding layout receives the
 * resulting view model. Because action, strategy and viewModel are lazy, nothing is read until
 * onCreateDialog first uses viewModel, which happens after Hilt injection.
 */
package net.lorrotra.lorrotra.ui.screens.confirm.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.DialogConfirmActionBinding
import net.lorrotra.lorrotra.ui.common.utils.DialogFragmentDelegate
import net.lorrotra.lorrotra.ui.common.utils.setupAppDialogBackground
import net.lorrotra.lorrotra.ui.screens.confirm.dialog.actions.ActionToConfirm
import ua.com.selmelio.extensions.serialization.throwSpecifiedValueNotFound

@AndroidEntryPoint
class ConfirmDialogFragment : Hilt_ConfirmDialogFragment() {

    @Inject
    lateinit var actionsFacade: ActionToConfirm.Facade

    @Inject
    lateinit var viewModelFactoryProducer: ConfirmationViewModel.ProviderFactory.Producer

    private val action: ActionToConfirm by lazy {
        // A missing argument ends in throwSpecifiedValueNotFound, so whoever creates this fragment
        // must put ARG_ACTION_TO_CONFIRM in its arguments.
        BundleCompat.getParcelable(requireArguments(), ARG_ACTION_TO_CONFIRM, ActionToConfirm::class.java)
            ?: throwSpecifiedValueNotFound(ARG_ACTION_TO_CONFIRM)
    }

    private val strategy: ConfirmationViewModel.Strategy by lazy {
        action.toViewModelStrategy(actionsFacade)
    }

    /**
     * The factory lambda runs only when the view model is first created. A retained view model
     * keeps the strategy it was built with.
     */
    private val viewModel: ConfirmationViewModel by viewModels(
        factoryProducer = {
            viewModelFactoryProducer.create(strategy)
        }
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DialogFragmentDelegate(R.layout.dialog_confirm_action).createDialogUsingDataBinding<DialogConfirmActionBinding> {
            viewModel = this@ConfirmDialogFragment.viewModel
        }.setupAppDialogBackground()
    }

    companion object {
        const val ARG_ACTION_TO_CONFIRM = "ARG_ACTION_TO_CONFIRM"
    }
}
