/*
 * Hosts the parcel list Compose screen in a Hilt-injected fragment. The list mode comes from the
 * arguments bundle and is handed to the view model factory, so the fragment must be created with
 * ARG_MODE set. The view model supplies the screen's props and search string, and its refresh
 * requests also reload the banner ad. While the fragment is resumed, ids of newly consolidated
 * parcels become navigation to their screens.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.ads.AdSize
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import net.lorrotra.core.entities.ParcelsListMode
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.parcel.list.ParcelListScreen
import net.lorrotra.lorrotra.parcel.list.ParcelListScreenErrorLogger
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.utils.FragmentWithComposeViewUtil
import ua.com.selmelio.admob.AdViewWrapper
import ua.com.selmelio.extensions.serialization.throwSpecifiedValueNotFound

@AndroidEntryPoint
class ParcelsListFragment : Hilt_ParcelsListFragment() {

    @Inject
    lateinit var viewUtil: FragmentWithComposeViewUtil

    @Inject
    lateinit var factoryProducer: ParcelListViewModel.Factory.Producer

    @Inject
    lateinit var parcelListStrings: ParcelListStrings

    @Inject
    lateinit var parcelListScreenErrorLogger: ParcelListScreenErrorLogger

    @Inject
    lateinit var router: AppRouter

    /**
     * Resolved on first access, so requireArguments throws if no bundle was set; a missing or null
     * entry ends in throwSpecifiedValueNotFound.
     */
    val mode: ParcelsListMode by lazy {
        val bundle = requireArguments()
        val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(ARG_MODE, ParcelsListMode::class.java)
        } else {
            // On older APIs a stored value of another type makes this cast throw rather than yield
            // null.
            @Suppress("DEPRECATION")
            bundle.getSerializable(ARG_MODE) as ParcelsListMode?
        }
        value ?: throwSpecifiedValueNotFound(ARG_MODE)
    }

    /**
     * The factory lambda runs only when the view model is first created, which is when mode is
     * first read.
     */
    internal val viewModel: ParcelListViewModel by viewModels {
        factoryProducer.create(mode)
    }

    private val adViewWrapper = AdViewWrapper(
        this,
        { requireContext() },
        {
            it.setAdSize(AdSize(-1, 100))
            it.setAdUnitId(getString(R.string.admob_ad_unit_id_parcel_list))
            it.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.bottom_offset_parcel_list_item))
        },
        {
            // collectLatest cancels a reload still in progress when a newer refresh request
            // arrives.
            viewModel.requestsToRefreshList()
                .receiveAsFlow()
                .collectLatest { _ ->
                    it.tryToReloadAd()
                }
        }
    )

    companion object {
        const val ARG_MODE = "ARG_MODE"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Started from onAttach on lifecycleScope, so each attach launches one more observer loop.
        observeConsolidations()
    }

    private fun observeConsolidations() {
        lifecycleScope.launch {
            // The block is cancelled on pause and started again on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each id received opens its consolidated package screen through the router.
                for (packageId in viewModel.idsOfNewlyConsolidationParcels()) {
                    router.navigateTo(Screens.consolidatedPackage(packageId))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewUtil.onCreateView(this@ParcelsListFragment) {
            val listState = rememberLazyListState()
            // Each new props value recomposes the screen.
            val props = viewModel.props.collectAsState(context = Dispatchers.Main)
            ParcelListScreen(
                viewModel.searchString,
                props.value,
                resources.getBoolean(R.bool.swLessThen600).not(),
                { adViewWrapper.requireAdView() },
                viewModel,
                parcelListStrings,
                listState,
                parcelListScreenErrorLogger,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens.
        viewModel.tryToShowDoYouLikeApp()
    }
}
