/*
 * Hosts a platform map View inside Compose through AndroidView, handing its creation and binding
 * to a TrackingMapViewFactory. The factory lambda builds the view once and gives it a click
 * handler that asks the listener to open the map for this parcel's id. The update lambda then
 * passes the current props to the factory's bind method after creation and again when it re-runs.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun CompactTrackingMap(
    props: CompactTrackingMapProps,
    callbacks: TrackingMapListener,
    contract: TrackingMapViewFactory,
    modifier: Modifier = Modifier
) {
    // The map area is fixed at 220dp high with 20dp of space below it and spans the full width.
    AndroidView(
        factory = { context ->
            createMapView(contract, callbacks, props, context)
        },
        modifier = modifier
            .padding(bottom = 20.dp)
            .fillMaxWidth()
            .height(220.dp),
        update = { view ->
            bindMapView(contract, props, view)
        }
    )
}

private fun createMapView(
    contract: TrackingMapViewFactory,
    callbacks: TrackingMapListener,
    props: CompactTrackingMapProps,
    context: Context
): View {
    // The click lambda is created here, so it uses the props that were current when the view was
    // built.
    return contract.createMapView(context) { dispatchMapClick(callbacks, props) }
}

private fun bindMapView(
    contract: TrackingMapViewFactory,
    props: CompactTrackingMapProps,
    mapView: View
) {
    contract.bindMapView(mapView, props)
}

private fun dispatchMapClick(
    callbacks: TrackingMapListener,
    props: CompactTrackingMapProps
) {
    callbacks.openParcelMap(props.parcelId)
}
