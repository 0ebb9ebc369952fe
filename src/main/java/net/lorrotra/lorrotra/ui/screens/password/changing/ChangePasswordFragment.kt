/*
 * Hosts the password-change screen. It reads ChangePasswordParams from its arguments under
 * ARG_PARAMS and hands them to an injected producer that builds the view model's factory. The up
 * button leaves through viewModel.exit().
 */
package net.lorrotra.lorrotra.ui.screens.password.changing

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import ua.com.selmelio.extensions.serialization.lazilyRequireSerializableArgument

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    companion object {
        const val ARG_PARAMS = "ARG_PARAMS"
    }

    override val titleId = R.string.change_password
    override fun upButtonClick() = viewModel.exit()

    @Inject
    lateinit var viewModelFactoryProducer: ChangePasswordViewModel.ProviderFactory.Producer
    override val layoutId: Int
        get() = R.layout.fragment_change_password
    private val params: ChangePasswordParams by lazilyRequireSerializableArgument(ARG_PARAMS)

    /**
     * The params argument is read lazily, at the first access to viewModel.
     */
    override val viewModel: ChangePasswordViewModel by viewModels {
        viewModelFactoryProducer.create(params)
    }
}
