/*
 * Bridges core Coordinates to Maps LatLng, with camera helpers that convert the coordinates and
 * delegate to the imported LatLng overloads.
 */
package net.lorrotra.lorrotra.presentation.google_maps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import net.lorrotra.core.entities.Coordinates
import ua.com.selmelio.google.maps.animateCameraToPosition
import ua.com.selmelio.google.maps.moveCameraToPosition

fun Coordinates.toLatLng() = LatLng(latitude, longitude)

fun GoogleMap.animateCameraToPosition(coordinates: Coordinates) =
    animateCameraToPosition(coordinates.toLatLng())

fun GoogleMap.moveCameraToPosition(coordinates: Coordinates) =
    moveCameraToPosition(coordinates.toLatLng())
