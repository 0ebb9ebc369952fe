package ua.com.selmelio.google.maps.animation

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import ua.com.selmelio.google.maps.PolylineOptionsExtensions.copyPolylineOptions
import kotlin.math.min

/**
 * Animation class implementation for building path between two points on google map
 * @param googleMap current google map instance to modify its content
 * @param fromPoint start point of line
 * @param toPoint end point of line
 * @param polylineOptions common styles for polyline
 */
class LineAnimation(
        private val googleMap: GoogleMap,
        private val fromPoint: LatLng,
        private val toPoint: LatLng,
        private val polylineOptions: PolylineOptions
) : Animation {

    private var renderedPolyline: Polyline? = null

    /**
     * Duration equals the distance in meters, capped at 500 ms; a 120 m line takes 120 ms, and
     * under 1 m truncates to 0 and falls back to 500.
     */
    private val duration = run {
        val animationLength = SphericalUtil.computeDistanceBetween(fromPoint, toPoint).toLong()
        if (animationLength > 0)
            min(animationLength, 500L)
        else
            500L
    }

    override fun duration(): Long {
        return duration
    }

    override fun updateAnimation(progress: Float) {
        // Interpolates latitude and longitude linearly rather than along the great circle.
        val approxPoint = LineLinearInterpolator.interpolate(fromPoint, toPoint, progress.toDouble())
        val partPolylineOptions = polylineOptions
                .copyPolylineOptions()
                .add(fromPoint)
                .add(approxPoint)
        // draw the new part before removing the previous one
        val polyline = googleMap.addPolyline(partPolylineOptions)
        // Each frame replaces the last polyline, so this animation keeps at most one on the map.
        renderedPolyline?.remove()
        renderedPolyline = polyline
    }
}
