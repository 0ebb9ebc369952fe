/*
 * Measures the great-circle length of each segment of a path and builds a polyline that covers
 * only the first given distance along it. calculateDistancesLengths makes the list that
 * polylineUntilSection reads by segment index, so both calls need the same path. The partial line
 * keeps the caller's style and ends at a point interpolated inside the segment where the distance
 * runs out.
 */
package ua.com.selmelio.google.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import ua.com.selmelio.google.maps.PolylineOptionsExtensions.copyPolylineOptions
import ua.com.selmelio.google.maps.animation.LineLinearInterpolator

internal object DistanceCalculationHelper {

    fun calculateDistancesLengths(
            path: List<LatLng>
    ): List<Double> {
        val distances = mutableListOf<Double>()
        // Gives size minus one distances in metres, and an empty list for a path of zero or one
        // points.
        path.forEachIndexed { index, point ->
            if (index < path.size - 1) {
                val distance = SphericalUtil.computeDistanceBetween(point, path[index + 1])
                distances.add(distance)
            }
        }
        return distances
    }

    fun polylineUntilSection(
            path: List<LatLng>,
            distances: List<Double>,
            pathSection: Double,
            polylineOptions: PolylineOptions
    ): PolylineOptions {
        val destPolylineOptions = polylineOptions.copyPolylineOptions()
        var sectionSoFar = 0.0
        var distanceSoFar = 0.0
        path.forEachIndexed { index, point ->
            destPolylineOptions.add(point)
            if (index < path.size - 1) {
                val nextPoint = path[index + 1]
                val distance = distances[index]
                sectionSoFar += distance
                // Example: distances 100 and 200 with pathSection 150 pass the first segment,
                // since 150 is not below 100, and stop in the second at fraction (150 - 100) / 200
                // = 0.25.
                if (pathSection < sectionSoFar) {
                    val approxPoint = LineLinearInterpolator.interpolate(
                            point, nextPoint, (pathSection - distanceSoFar) / distance)
                    destPolylineOptions.add(approxPoint)
                    return destPolylineOptions
                } else {
                    distanceSoFar += distance
                }
            }
        }
        // This is reached only when pathSection is at least the full length, so the last point
        // gets added a second time.
        destPolylineOptions.add(path.last())
        return destPolylineOptions
    }
}
