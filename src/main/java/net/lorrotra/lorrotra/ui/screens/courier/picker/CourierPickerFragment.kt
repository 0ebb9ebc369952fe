/*
 * Hosts the courier picker Compose screen in a fragment. The mode from the arguments goes to the
 * injected producer, which builds the view model factory. The content collects the props state and
 * passes it to the screen with the search string, the strings and the view model as handler.
 */
package net.lorrotra.lorrotra.ui.screens.courier.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.courier.picker.CourierPickerScreen
import net.lorrotra.lorrotra.courier.picker.CourierPickerScreenStrings
import net.lorrotra.lorrotra.ui.common.utils.FragmentWithComposeViewUtil
import ua.com.selmelio.extensions.serialization.throwSpecifiedValueNotFound

@AndroidEntryPoint
class CourierPickerFragment : Hilt_CourierPickerFragment() {

    /**
     * Lazy, so the arguments are read only on first use; if the mode is absent, it falls to
     * throwSpecifiedValueNotFound with the key.
     */
    private val mode: CourierPickerMode by lazy {
        BundleCompat.getParcelable(requireArguments(), ARG_MODE, CourierPickerMode::class.java)
            ?: throwSpecifiedValueNotFound(ARG_MODE)
    }

    @Inject
    lateinit var viewModelFactoryProducer: CourierPickerViewModel.ProviderFactory.Producer

    /**
     * The lambda runs only when the view model is first created, after injection has set the
     * lateinit producer.
     */
    private val viewModel by viewModels<CourierPickerViewModel> { viewModelFactoryProducer.create(mode) }

    @Inject
    lateinit var courierPickerStrings: CourierPickerScreenStrings

    @Inject
    lateinit var viewUtil: FragmentWithComposeViewUtil

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewUtil.onCreateView(this) {
        val props by viewModel.props.collectAsState()
        CourierPickerScreen(
            viewModel.searchString,
            props,
            courierPickerStrings,
            viewModel,
        )
    }

    companion object {
        const val ARG_MODE = "ARG_MODE"
    }
}
