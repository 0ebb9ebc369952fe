/*
 * A do-nothing map factory. It returns an empty View, never attaches the click callback and
 * ignores every bind call, so no map is drawn.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map

import android.content.Context
import android.view.View

internal object PlaceholderTrackingMapContract : TrackingMapViewFactory {

    override fun createMapView(context: Context, onMapClick: () -> Unit): View {
        return View(context)
    }

    override fun bindMapView(view: View, props: CompactTrackingMapProps) {
    }

}
