/*
 * Shows a Lottie animation as the icon of a map marker at a fixed position, lasting as long as the
 * composition. Each update renders that frame through the frame creator. The first update adds the
 * marker, and later updates only change its icon. With centered set, the anchor sits at the middle
 * of the icon; otherwise it sits at the bottom middle.
 */
package ua.com.selmelio.google.maps.animation

import com.airbnb.lottie.LottieComposition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import ua.com.selmelio.google.maps.LottieCompositionFrameCreator
import ua.com.selmelio.google.maps.LottieCompositionFrameCreator.Companion.createBitmapDescriptorForProgress

class LottieMarkerAnimation(
    composition: LottieComposition,
    private val googleMap: GoogleMap,
    private val position: LatLng,

    private val centered: Boolean = false,
    private val zIndex: Float = 0f,

    height: Int = -1,
    width: Int = -1
) : Animation {
    private val frameCreator = LottieCompositionFrameCreator(composition, height, width)
    private var marker: Marker? = null

    /**
     * The conversion to Long drops any fractional part of the composition's duration.
     */
    private val duration = composition.duration.toLong()

    override fun duration(): Long = duration

    override fun updateAnimation(progress: Float) {
        val descriptor = frameCreator.createBitmapDescriptorForProgress(progress)
        // The branch after ?: runs only while no marker is stored, and it keeps the new marker for
        // later updates.
        marker?.let { marker ->
            marker.setIcon(descriptor)
        } ?: googleMap.addMarker(
            MarkerOptions()
                .position(position)
                .anchor(0.5f, if (centered) 0.5f else 1f)
                .zIndex(zIndex)
                .icon(descriptor)
        ).let { newMarker ->
            marker = newMarker
        }
    }

}
