/*
 * Redraws on every assignment of googleMap, even if the same map is set again, reading both
 * current values back from the view.
 */
package net.lorrotra.lorrotra.parcel.details.impls

import com.google.android.gms.maps.GoogleMap
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GoogleMapObserver(private val contract: CompactTrackingMapView) :
    ObservableProperty<GoogleMap?>(null) {

    override fun afterChange(property: KProperty<*>, oldValue: GoogleMap?, newValue: GoogleMap?) {
        contract.showMapContent(contract.googleMap, contract.props)
    }
}
