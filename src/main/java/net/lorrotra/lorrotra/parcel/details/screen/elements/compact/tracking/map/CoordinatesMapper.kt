/*
 * Converts core Coordinates entities into this module's Coordinates2 type, copying latitude and
 * longitude unchanged.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map

import net.lorrotra.core.entities.Coordinates
import ua.com.selmelio.mapper.Mapper

internal object CoordinatesMapper : Mapper<Coordinates, Coordinates2>() {

    override fun Coordinates.toTargetType() = Coordinates2(latitude, longitude)

}
