/*
 * Interpolates latitude and longitude separately, so fraction 0.5 gives the midpoint of the
 * coordinates, not the great-circle midpoint.
 */
package ua.com.selmelio.google.maps.animation

import com.google.android.gms.maps.model.LatLng

internal object LineLinearInterpolator {
    fun interpolate(from: LatLng, to: LatLng, fraction: Double): LatLng {
        val lat = (to.latitude - from.latitude) * fraction + from.latitude
        val lng = (to.longitude - from.longitude) * fraction + from.longitude
        return LatLng(lat, lng)
    }
}
