/*
 * Shows a parcel's route as a checkpoint list in a bottom sheet and, when a map is available, as
 * an animated route on a Google map. newInstance puts the parcel id in the arguments, and the view
 * model factory reads it from there. bindRoute runs once without a map in onViewCreated and again
 * when onMapReady delivers one; each run replaces the adapter and cancels the previous collector,
 * so only one collector is active. Each non-null route, handled while resumed, swaps the progress
 * indicator for content, fills the list and, with a map, redraws and animates the route. The
 * animator's state survives recreation through the instance-state bundle.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.route

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.FragmentParcelRouteBinding
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.presentation.google_maps.animateCameraToPosition
import net.lorrotra.lorrotra.presentation.google_maps.googleMapAnimationUtilFrom
import net.lorrotra.lorrotra.presentation.google_maps.GoogleMapUtil
import net.lorrotra.lorrotra.presentation.google_maps.toLatLng
import net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowCallback
import net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowItem
import ua.com.selmelio.extensions.serialization.throwSpecifiedValueNotFound
import ua.com.selmelio.google.maps.animator.AnimatorStateController

@AndroidEntryPoint
class ParcelRouteFragment : Hilt_ParcelRouteFragment(R.layout.fragment_parcel_route),
    OnMapReadyCallback {

    @Inject
    lateinit var factoryProducer: ParcelRouteViewModel.ProviderFactory.Producer

    @Inject
    lateinit var router: AppRouter

    /**
     * Read lazily on first access, which is the viewModels factory call; a missing or null
     * argument throws through throwSpecifiedValueNotFound instead of returning a default.
     */
    private val parcelId: Long by lazy {
        val arguments = requireArguments()
        // The typed getter is only available from API 33 on.
        val value: Long? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(ARG_PARCEL_ID, Long::class.javaObjectType)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(ARG_PARCEL_ID) as Long?
        }
        value ?: throwSpecifiedValueNotFound(ARG_PARCEL_ID)
    }
    private val viewModel: ParcelRouteViewModel by viewModels { factoryProducer.create(parcelId) }

    /**
     * Holds the running route animation so bindMap can cancel it before starting another one.
     */
    private var animationJob: Job? = null
    private val animatorStateController = AnimatorStateController()

    /**
     * Binds the current view again on every access; it throws if the view is gone, and the !!
     * requires the layout to be a data-binding layout.
     */
    private val binding: FragmentParcelRouteBinding
        get() = DataBindingUtil.bind<FragmentParcelRouteBinding>(requireView())!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before any map exists, so an animation started later in bindMap picks up the
        // saved state.
        animatorStateController.restoreState(savedInstanceState)

        binding.run {
            fragment = this@ParcelRouteFragment
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ParcelRouteFragment.viewModel

            // The map fragment calls onMapReady later, which rebinds the route with the map.
            map.getFragment<SupportMapFragment>().getMapAsync(this@ParcelRouteFragment)
        }
        // The checkpoints do not wait for the map: where no map renderer is installed, the map
        // never gets ready.
        bindRoute(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        animatorStateController.saveState(outState)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        bindRoute(googleMap)
    }

    private var routeJob: Job? = null

    private fun bindRoute(googleMap: GoogleMap?) {
        // The callback captures this run's map, or null on the first run, so item clicks only move
        // the camera once a map is bound.
        val flowCallback = ParcelFlowCallbackImpl(googleMap)
        val flowAdapter = FlowAdapter(flowCallback)
        binding.checkpointsAdapter = flowAdapter

        // Stops the map-less collector from onViewCreated when the map arrives, so the same route
        // is not bound twice.
        routeJob?.cancel()
        routeJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest abandons waiting for an older route when a newer one arrives, and
            // withResumed runs bindState only once the view lifecycle is at least RESUMED.
            viewModel.parcelRoute.filterNotNull().collectLatest { parcelRoute ->
                viewLifecycleOwner.lifecycle.withResumed {
                    bindState(
                        googleMap,
                        parcelRoute,
                        flowAdapter,
                    )
                }
            }
        }
    }

    private inner class ParcelFlowCallbackImpl(private val googleMap: GoogleMap?) :
        ParcelFlowCallback {
        override fun onParcelFlowItemClick(item: ParcelFlowItem) {
            // Items without coordinates are ignored. Without a map, a click only collapses the
            // sheet.
            item.coordinates?.let {
                googleMap?.animateCameraToPosition(it)
                BottomSheetBehavior.from(binding.bottomSheet).state =
                    BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    private fun bindState(
        googleMap: GoogleMap?,
        parcelRoute: ParcelRoute,
        flowAdapter: FlowAdapter,
    ) {
        // These views change only here, so the progress indicator stays until the first non-null
        // route arrives.
        binding.map.isVisible = true
        binding.bottomSheet.isVisible = true
        binding.progress.isVisible = false

        flowAdapter.submitList(parcelRoute.checkpoints)
        googleMap?.let { bindMap(it, parcelRoute) }
    }

    private fun bindMap(googleMap: GoogleMap, route: ParcelRoute) {
        val coordinates = route.titledCoordinates
        animationJob?.cancel()
        // Removes the previous route's drawings before the route is drawn again.
        googleMap.clear()

        // Pixel offset below the status icon: for example, an icon bottom of 200 plus a 8 px
        // margin plus a 48 px marker height gives 256.
        val lastPointBottom =
            binding.icParcelStatus.bottom +
                    resources.getDimensionPixelOffset(R.dimen.margin_small) +
                    resources.getDimensionPixelOffset(R.dimen.current_point_marker_height)

        GoogleMapUtil(requireContext(), googleMap).wrapOrZoomInLast(
            coordinates.map { it.coordinates.toLatLng() },
            lastPointBottom,
        )
        val animationUtil = googleMapAnimationUtilFrom(
            requireContext(),
            googleMap,
            coordinates,
            route.status,
            animatorStateController,
        )
        // Launched in the view lifecycle scope, so destroying the view also cancels the animation.
        animationJob = viewLifecycleOwner.lifecycleScope.launch {
            animationUtil.animateRoute()
        }
    }

    companion object {
        private const val ARG_PARCEL_ID = "ARG_PARCEL_ID"

        /**
         * The id goes into the bundle as a Long, which parcelId reads back through
         * getSerializable.
         */
        fun newInstance(parcelId: Long): ParcelRouteFragment =
            ParcelRouteFragment().apply {
                arguments = bundleOf(ARG_PARCEL_ID to parcelId)
            }
    }
}
