/*
 * Builds a GoogleMapAnimationUtil for a parcel route by converting titled coordinates to LatLng
 * and choosing Lottie compositions and a route colour from the parcel status. It then asks a
 * factory for the animation list. Delivered and Exception each get their own resources, and every
 * other status uses the in-transit set. When the route is empty or any composition fails to load,
 * there is no factory, so the util holds null animations and playing it does nothing.
 */
package net.lorrotra.lorrotra.presentation.google_maps

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieCompositionFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.TitledCoordinates
import net.lorrotra.lorrotra.R
import ua.com.selmelio.google.maps.animator.AnimatorStateController

fun googleMapAnimationUtilFrom(
    context: Context,
    googleMap: GoogleMap,
    titledCoordinates: List<TitledCoordinates>,
    status: Parcel.Status,
    animatorStateController: AnimatorStateController
): GoogleMapAnimationUtil = GoogleMapAnimationUtil(
    route = titledCoordinates
        .map { it.coordinates.toLatLng() },
    context,
    status,
    animatorStateController,
    googleMap
)

fun GoogleMapAnimationUtil(
    route: List<LatLng>,
    context: Context,
    status: Parcel.Status,
    animatorStateController: AnimatorStateController,
    googleMap: GoogleMap,
): GoogleMapAnimationUtil {
    val animatorFactory = googleMapAnimationFactoryFrom(
        context = context,
        route, status
    )
    // A null factory leaves animations null instead of an empty list, and GoogleMapAnimationUtil
    // treats null as "nothing to play".
    val animations = animatorFactory?.collect(googleMap)

    return GoogleMapAnimationUtil(animatorStateController, animations)
}

private fun googleMapAnimationFactoryFrom(
    context: Context,
    points: List<LatLng>,
    status: Parcel.Status,
): GoogleMapAnimationFactory? {
    // An empty route has nothing to draw, so no compositions are loaded at all.
    if (points.isEmpty()) {
        return null
    }
    val markerAnimationId = when {
        status == Parcel.Status.Delivered -> R.raw.map_marker_delivered
        status == Parcel.Status.Exception-> R.raw.map_marker_error
        else -> R.raw.map_matker_in_transit
    }
    val currentPointCompositionId = when {
        status == Parcel.Status.Delivered -> R.raw.map_current_point_delivered
        status == Parcel.Status.Exception-> R.raw.map_current_point_error
        else -> R.raw.map_current_point_in_transit
    }
    val pointCompositionId = when {
        status == Parcel.Status.Delivered -> R.raw.map_point_delivered
        status == Parcel.Status.Exception-> R.raw.map_point_error
        else -> R.raw.map_point_in_transit
    }
    // fromRawResSync parses on the calling thread, and its value is null when the raw resource
    // cannot be parsed.
    val markerComposition = LottieCompositionFactory.fromRawResSync(context, markerAnimationId).value
    val currentPointComposition = LottieCompositionFactory.fromRawResSync(context, currentPointCompositionId).value
    val pointComposition = LottieCompositionFactory.fromRawResSync(context, pointCompositionId).value
    // All three compositions must load; if any one fails, the whole route animation is dropped
    // rather than drawn with missing pieces.
    return if (
        markerComposition != null &&
        currentPointComposition != null &&
        pointComposition != null
    ) GoogleMapAnimationFactory(
        context = context,
        points = points,
        markerComposition = markerComposition,
        currentDotComposition = currentPointComposition,
        dotComposition = pointComposition,
        polylineColor = context.polylineColor(status)
    ) else null
}

/**
 * Uses the same status split as the compositions, so the route colour matches the marker set;
 * statuses other than Delivered and Exception fall back to the accent colour.
 */
private fun Context.polylineColor(status: Parcel.Status): Int = ContextCompat
    .getColor(
        this, when {
            status == Parcel.Status.Delivered -> R.color.map_route_delivered_color
            status == Parcel.Status.Exception -> R.color.map_route_error_color
            else -> R.color.accent
        }
    )
