/*
 * Hosts the parcel details screen: it reads ParcelDetailsParams from the launching intent, gets
 * the view model through an injected assisted producer bound to those params, and renders the
 * Compose screen from the view model's details state. The view model also takes the screen's
 * callbacks. This activity answers courier preview callbacks by routing them through the view
 * model's navigation. While resumed, it takes each track number request from the view model and
 * copies it to the clipboard.
 */
package net.lorrotra.lorrotra.parcel.details

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evviren.ad.AppOpenAdFriendlyActivityMarker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.lorrotra.core.parcel.TrackNumberInfo
import net.lorrotra.lorrotra.composecommons.theme.AppTheme
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil
import net.lorrotra.lorrotra.parcel.details.screen.ParcelDetailsScreenAdViewFactory
import net.lorrotra.lorrotra.parcel.details.screen.ParcelDetailsScreenStrings
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.TrackingMapViewFactory
import net.lorrotra.lorrotra.parcel.details.screen.ParcelDetailsScreen
import net.lorrotra.lorrotra.presentation.commons.ApplicationActivityMarker
import net.lorrotra.lorrotra.presentation.commons.ClipUtil
import net.lorrotra.lorrotra.presentation.commons.CourierPreviewCallbacks
import net.lorrotra.lorrotra.presentation.commons.clipUtil
import javax.inject.Inject
import ua.com.selmelio.extensions.serialization.throwSpecifiedValueNotFound

@AndroidEntryPoint
internal class ParcelDetailsActivity :
    Hilt_ParcelDetailsActivity(),
    ApplicationActivityMarker,
    CourierPreviewCallbacks,
    AppOpenAdFriendlyActivityMarker {

    @Inject
    internal lateinit var strings: ParcelDetailsScreenStrings

    @Inject
    internal lateinit var adFactory: ParcelDetailsScreenAdViewFactory

    @Inject
    internal lateinit var compactTrackingMapViewContract: TrackingMapViewFactory

    @Inject
    internal lateinit var themingUtil: ThemingUtil

    @Inject
    lateinit var viewModelFactoryProducer: `ParcelDetailsViewModel$ProviderFactory`.Producer

    /**
     * Read lazily, on first use when the view model factory is built; a missing extra falls to
     * throwSpecifiedValueNotFound instead of giving null.
     */
    private val params by lazy {
        IntentCompat.getParcelableExtra(intent, PARCEL_DETAILS_PARAMS, ParcelDetailsParams::class.java)
            ?: throwSpecifiedValueNotFound(PARCEL_DETAILS_PARAMS)
    }

    /**
     * Built on first access; a view model already in this activity's store is reused, otherwise
     * the factory creates one from params.
     */
    private val viewModel by viewModels<ParcelDetailsViewModel>(factoryProducer = { createViewModelFactory() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContent()
        // repeatOnLifecycle starts the loop on each resume and cancels it on pause, so requests
        // are only taken while the screen is resumed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                for (trackingNumber in viewModel.trackNumberRequests) {
                    // action requested by view model only when
                    // parcel details screen is visible
                    copyToClipboard(trackingNumber)
                }
            }
        }
    }

    private fun setupContent() {
        setContent {
            AppTheme(
                themingUtil = themingUtil,
            ) {
                // collectAsState recomposes the screen whenever the details flow emits new props.
                val state = viewModel.details.collectAsState()
                ParcelDetailsScreen(
                    props = state.value,
                    strings = strings,
                    callbacks = viewModel,
                    compactTrackingMapViewContract = compactTrackingMapViewContract,
                    adViewFactory = adFactory,
                )
            }
        }
    }

    private fun copyToClipboard(trackingNumber: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // the system confirms the copy itself, so no snackbar here
            clipUtil.setPrimaryClip(trackingNumber)
            return
        }
        // Before Android 13, a snackbar on the content root confirms the copy; the !! relies on
        // setContent having attached that view.
        val contentView = findViewById<View>(android.R.id.content)!!
        clipUtil.setPrimaryClip(
            textToCopy = trackingNumber,
            snackbarParams = ClipUtil.SnackbarParams(contentView, strings.trackingNumberCopiedToClipboard)
        )
    }

    /**
     * Sends the chosen courier's track number info to its screen.
     */
    override fun onChangeCourierOptionSelected(info: TrackNumberInfo.CourierDefined) {
        viewModel.navigation.goToTrackNumberInfo(info)
    }

    /**
     * Navigates only to a different parcel; for example, parcelId 7 reported on the screen for
     * parcel 7 does nothing.
     */
    override fun onParcelTracked(parcelId: Long, trackingNumberId: Long?) {
        if (viewModel.params.parcelId != parcelId) {
            viewModel.navigation.goToParcelDetails(parcelId)
        }
    }

    /**
     * Binds the intent params into a factory that the viewModels delegate uses for creation.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactoryProducer.create(params)
    }

    companion object {
        /**
         * Extra key for ParcelDetailsParams, shared with parcelDetailsIntent.
         */
        internal const val PARCEL_DETAILS_PARAMS =
            "net.lorrotra.lorrotra.parcel.details.PARCEL_DETAILS_PARAMS"
    }
}
