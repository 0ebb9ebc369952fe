/*
 * Turns an ordered list of route points into one flat list of map animations. Each point gets a
 * marker animation, followed by the dashed segment to the next point. The last point gets the
 * composite current-position marker instead of a plain dot and has no segment after it. Segments
 * are built once, at construction, from consecutive point pairs. For example, points A, B, C yield
 * [dot A, line A–B, dot B, line B–C, marker C].
 */
package net.lorrotra.lorrotra.presentation.google_maps

import android.content.Context
import androidx.annotation.ColorInt
import com.airbnb.lottie.LottieComposition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import net.lorrotra.lorrotra.R
import ua.com.selmelio.google.maps.animation.Animation
import ua.com.selmelio.google.maps.animation.ChainAnimation
import ua.com.selmelio.google.maps.animation.CompositeAnimation
import ua.com.selmelio.google.maps.animation.DelayAnimation
import ua.com.selmelio.google.maps.animation.LottieMarkerAnimation
import ua.com.selmelio.google.maps.animation.PolylineAnimation

class GoogleMapAnimationFactory(
    private val context: Context,
    private val points: List<LatLng>,
    @ColorInt private val polylineColor: Int,
    private val markerComposition: LottieComposition,
    private val currentDotComposition: LottieComposition,
    private val dotComposition: LottieComposition
) {

    companion object {
        private fun polylineToLines(
            points: List<LatLng>
        ): List<List<LatLng>> {

            // With zero or one point there are no pairs, so a single-point route produces only the
            // final marker and no lines.
            if (points.size < 2) {
                return emptyList()
            }

            // zipWithNext pairs each point with its successor, so N points give N−1 two-point
            // segments in route order.
            return points
                .zipWithNext()
                .map { listOf(it.first, it.second) }
                .toList()
        }
    }

    private val lines = polylineToLines(points)

    fun collect(
        googleMap: GoogleMap
    ): List<Animation> {
        return points
            .mapIndexed { index, latLng ->
                val marker = if (index != points.lastIndex)
                    createPointAnimation(googleMap, latLng)
                else
                    createMarkerAnimation(googleMap, latLng)

                // lines has one fewer entry than points, so getOrNull is null only at the last
                // index and no segment follows the final marker.
                val line = lines.getOrNull(index)?.let { createPolylineAnimation(googleMap, it) }

                // Keeping the marker before the line makes each point appear before the segment
                // leaving it.
                listOfNotNull(marker, line)
            }.flatten()
    }

    private fun createPointAnimation(
        googleMap: GoogleMap,
        position: LatLng
    ): LottieMarkerAnimation = LottieMarkerAnimation(
        dotComposition,
        googleMap,
        position,
        centered = true,
        width = context.resources.getDimension(R.dimen.point_size).toInt(),
        height = context.resources.getDimension(R.dimen.point_size).toInt()
    )

    private fun createMarkerAnimation(
        googleMap: GoogleMap,
        position: LatLng
    ): Animation {

        // The height-to-width ratio keeps the pin's aspect. For example, bounds of 100×150 and a
        // width of 40 give a height of 60, plus the bottom padding.
        val ratio =
            markerComposition.bounds.height().toFloat() / markerComposition.bounds.width().toFloat()
        val width = context.resources.getDimension(R.dimen.current_point_marker_width).toInt()
        val height = (width * ratio).toInt() +
                context.resources.getDimension(R.dimen.current_point_marker_padding_bottom).toInt()

        // The current-point dot and the delayed pin are combined in one composite. The pin passes
        // no centered argument, unlike the dots, and its height includes the extra bottom padding.
        return CompositeAnimation.from(
            LottieMarkerAnimation(
                currentDotComposition,
                googleMap,
                position,
                centered = true,
                width = context.resources.getDimension(R.dimen.current_point_size).toInt(),
                height = context.resources.getDimension(R.dimen.current_point_size).toInt(),
            ),
            ChainAnimation.from(
                DelayAnimation(),
                LottieMarkerAnimation(
                    markerComposition,
                    googleMap,
                    position,
                    width = width,
                    height = height,
                )
            )
        )
    }

    private fun createPolylineAnimation(
        googleMap: GoogleMap,
        points: List<LatLng>
    ): Animation {
        // The same dimension is used for both dash and gap, so the route is drawn as equal dashes
        // and gaps.
        val length = context.resources.getDimension(R.dimen.route_length)
        val width = context.resources.getDimension(R.dimen.route_width)
        return PolylineAnimation(
            googleMap,
            points,
            PolylineOptions().color(polylineColor).width(width).pattern(
                listOf(
                    Dash(length),
                    Gap(length)
                )
            )
        )
    }
}
