/*
 * Copies a polyline's style into new PolylineOptions without its points, so that callers can add a
 * fresh set of points.
 */
package ua.com.selmelio.google.maps

import com.google.android.gms.maps.model.PolylineOptions

object PolylineOptionsExtensions {
    fun PolylineOptions.copyPolylineOptions(): PolylineOptions {
        return PolylineOptions().color(color).width(width).startCap(startCap)
                .endCap(endCap).clickable(isClickable).jointType(jointType).visible(isVisible)
                .pattern(pattern)
    }
}
