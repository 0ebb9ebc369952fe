/*
 * Hosts the screen for a track number whose courier is not set, building its view model through an
 * injected producer from the params passed under ARG_PARAMS.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import ua.com.selmelio.extensions.serialization.lazilyRequireArgument

@AndroidEntryPoint
class CourierNotDefinedFragment : Hilt_CourierNotDefinedFragment() {

    @Inject
    lateinit var producer: CourierNotDefinedViewModel.ProviderFactory.Producer

    private val params by lazilyRequireArgument<CourierNotDefinedParams>(ARG_PARAMS)

    override val layoutId = R.layout.fragment_courier_not_defined

    override val titleId = R.string.add_parcel_label

    /**
     * The factory lambda runs only when the view model is first needed, which is also when the
     * lazy params are first read.
     */
    override val viewModel by viewModels<CourierNotDefinedViewModel> { producer.create(params) }

    companion object {
        const val ARG_PARAMS = "ARG_PARAMS"
    }
}
