/*
 * Converts Coordinates2 values into Google Maps LatLng objects.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map

import com.google.android.gms.maps.model.LatLng
import ua.com.selmelio.mapper.Mapper

internal object LatLngMapper : Mapper<Coordinates2, LatLng>() {

    override fun Coordinates2.toTargetType(): LatLng {
        // LatLng clamps latitude to the range -90 to 90 and wraps longitude into -180 to 180.
        return LatLng(latitude, longitude)
    }
}
