/*
 * Splits creating the map View, which takes a callback, from binding CompactTrackingMapProps onto
 * a view that already exists.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TrackingMapViewFactory {
    public View createMapView(Context context, Function0<Unit> callback);

    public void bindMapView(View view, CompactTrackingMapProps compactTrackingMapProps);
}
