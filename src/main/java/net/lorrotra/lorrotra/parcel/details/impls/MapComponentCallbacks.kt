/*
 * Passes only the low-memory signal to the MapView. Configuration changes and memory trim levels
 * are ignored.
 */
package net.lorrotra.lorrotra.parcel.details.impls

import android.content.ComponentCallbacks2
import android.content.res.Configuration

class MapComponentCallbacks(private val contract: CompactTrackingMapView) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    override fun onLowMemory() {
        contract.mapView.onLowMemory()
    }

    override fun onTrimMemory(level: Int) = Unit
}
