/*
 * Redraws only when the assigned props are not equal to the previous value, so rebinding equal
 * props does not clear the map or restart the route animation. Drawing still waits for a loaded
 * map.
 */
package net.lorrotra.lorrotra.parcel.details.impls

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.CompactTrackingMapProps

class PropsObserver(private val contract: CompactTrackingMapView) :
    ObservableProperty<CompactTrackingMapProps?>(null) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: CompactTrackingMapProps?,
        newValue: CompactTrackingMapProps?,
    ) {
        if (newValue != oldValue) {
            contract.showMapContent(contract.googleMap, contract.props)
        }
    }
}
