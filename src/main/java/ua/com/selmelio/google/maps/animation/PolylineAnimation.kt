/*
 * Draws a polyline progressively along the given points. Segment distances and their sum are
 * computed once. Each progress value asks DistanceCalculationHelper for options covering that
 * share of the total distance, adds the resulting line and drops the previous one.
 */
package ua.com.selmelio.google.maps.animation

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

import ua.com.selmelio.google.maps.DistanceCalculationHelper

class PolylineAnimation(
    private val googleMap: GoogleMap,
    private val points: List<LatLng>,
    private val polylineOptions: PolylineOptions
) : Animation {

    private var renderedPolyline: Polyline? = null

    private val distances = DistanceCalculationHelper.calculateDistancesLengths(points)
    private var totalPathDistance = distances.sum()

    /**
     * The duration is the total distance truncated to milliseconds and capped at 500. A
     * non-positive total falls back to 500: 120.7 gives 120, and 900 gives 500.
     */
    private val duration: Long = totalPathDistance
        .toLong()
        .takeIf { it > 0 }
        ?.coerceAtMost(500) ?: 500

    override fun duration(): Long = duration

    override fun updateAnimation(progress: Float) {
        val currentPath = totalPathDistance * progress
        val newPolyLineOptions =
            DistanceCalculationHelper.polylineUntilSection(points, distances, currentPath, polylineOptions)
        // The new line is added before the old one is removed, so the previous frame stays on the
        // map until its replacement exists.
        val newPolyline = googleMap.addPolyline(newPolyLineOptions)
        renderedPolyline?.remove()
        renderedPolyline = newPolyline
    }
}
