/*
 * Helpers for Google Maps: an animated and an instant camera move to a point, and a test for
 * whether one bounds area lies inside another.
 */
package ua.com.selmelio.google.maps

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

fun GoogleMap.animateCameraToPosition(latLng: LatLng) {
    animateCamera(CameraUpdateFactory.newLatLng(latLng))
}

fun GoogleMap.moveCameraToPosition(latLng: LatLng) {
    moveCamera(CameraUpdateFactory.newLatLng(latLng))
}

/**
 * Every edge is compared strictly, so equal bounds or a shared edge give false.
 */
fun LatLngBounds.contains(innerArea: LatLngBounds): Boolean {
    return southwest.latitude < innerArea.southwest.latitude &&
            innerArea.northeast.latitude < northeast.latitude &&
            southwest.longitude < innerArea.southwest.longitude &&
            innerArea.northeast.longitude < northeast.longitude
}
