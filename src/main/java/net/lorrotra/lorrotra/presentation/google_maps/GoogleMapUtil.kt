/*
 * Fits the camera to a whole route. If the fitted view still does not contain the route, it zooms
 * to the last point and retries the fit once on the next camera move. If that retry also fails, it
 * centres on the last point.
 */
package net.lorrotra.lorrotra.presentation.google_maps

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import net.lorrotra.lorrotra.R
import ua.com.selmelio.google.maps.contains
import ua.com.selmelio.google.maps.moveCameraToPosition

class GoogleMapUtil(
    private val context: Context,
    private val googleMap: GoogleMap
) {

    fun wrapOrZoomInLast(route: List<LatLng>, mapPadding: Int? = null) {
        // Without an explicit padding, the current-point marker height in pixels is used as the
        // bounds padding.
        val padding = mapPadding
            ?: context.resources.getDimension(R.dimen.current_point_marker_height).toInt()
        // An empty route leaves the camera untouched.
        if (route.isNotEmpty()) {
            val bounds = LatLngBounds.builder().also {
                route.forEach { point -> it.include(point) }
            }.build()
            // newLatLngBounds with padding needs the map to have been laid out, because the fit
            // depends on the map's pixel size.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
            // The visible region is read right after the instant move to check whether the fit
            // actually shows every route point.
            val visibleBounds = googleMap.projection.visibleRegion.latLngBounds
            if (!visibleBounds.contains(bounds)) {
                // On the first camera move, retry fitting the route; if it still doesn't fit, centre on the last point
                googleMap.setOnCameraMoveListener {
                    googleMap.stopAnimation()
                    googleMap.setOnCameraMoveListener(null)
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
                    if (!googleMap.projection.visibleRegion.latLngBounds.contains(bounds)) {
                        googleMap.moveCameraToPosition(route.last())
                    }
                }
                // This zoom to the last point at maximum zoom starts the camera moving, which
                // fires the listener above. The listener stops this animation, removes itself so
                // it runs only once, and redoes the fit.
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(route.last(), googleMap.maxZoomLevel)
                )
            }
        }
    }
}
