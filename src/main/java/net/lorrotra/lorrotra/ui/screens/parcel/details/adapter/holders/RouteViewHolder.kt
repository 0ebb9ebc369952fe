/*
 * Shows a parcel route on a Google map inside a list item. The holder adds the given MapView to
 * its container when it is built. The map and the content arrive through two observed properties,
 * and whichever one completes the pair triggers drawing. Drawing cancels any running animation,
 * clears the map, fits the camera to the route points, and launches a new route animation in a
 * scope tied to the item view.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.holders

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.github.satoshun.coroutine.autodispose.view.autoDisposeScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

import kotlin.properties.Delegates

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.lorrotra.lorrotra.databinding.ItemParcelDetailsRouteBinding
import net.lorrotra.lorrotra.presentation.google_maps.GoogleMapUtil
import net.lorrotra.lorrotra.ui.common.lists.WithBinding
import net.lorrotra.lorrotra.presentation.google_maps.googleMapAnimationUtilFrom
import net.lorrotra.lorrotra.presentation.google_maps.toLatLng
import net.lorrotra.lorrotra.ui.common.utils.getDpToPx
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.MapContent

import ua.com.selmelio.google.maps.animator.AnimatorStateController

class RouteViewHolder(
        mapView: MapView,
        private val animatorStateController: AnimatorStateController,
        override val binding: ItemParcelDetailsRouteBinding,
) : RecyclerView.ViewHolder(binding.root),
        WithBinding {

    /**
     * Holds the current route animation. It is cancelled before each redraw so an old animation
     * does not keep drawing over new content.
     */
    private var animationJob: Job? = null

    init {
        // The map fills the width at a fixed 220 dp height. Index 0 places it before the
        // container's other children.
        val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                220.getDpToPx()
        )

        binding.mapContainer.addView(mapView, 0, layoutParams)
    }

    /**
     * Both setters redraw on every assignment, even when the value is unchanged. Drawing happens
     * only once both values are non-null.
     */
    var mapContent: MapContent? by Delegates.observable(null) { _, _, _ ->
        tryToShowMapContent(googleMap, mapContent)
    }
    var googleMap: GoogleMap? by Delegates.observable(null) { _, _, _ ->
        tryToShowMapContent(googleMap, mapContent)
    }

    private fun tryToShowMapContent(googleMap: GoogleMap?, mapContent: MapContent?) {
        if (googleMap == null || mapContent == null) return
        showMapContent(googleMap, mapContent)
    }

    private fun showMapContent(googleMap: GoogleMap, mapContent: MapContent) {
        animationJob?.cancel()

        googleMap.clear()
        val titledCoordinates = mapContent.titledCoordinates

        GoogleMapUtil(
                itemView.context,
                googleMap
        ).wrapOrZoomInLast(titledCoordinates.map { it.coordinates.toLatLng() })

        val util = googleMapAnimationUtilFrom(
                itemView.context,
                googleMap,
                titledCoordinates,
                mapContent.status,
                animatorStateController
        )
        animationJob = itemView.autoDisposeScope.launch {
            util.animateRoute()
        }
    }

}
