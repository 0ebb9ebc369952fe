/*
 * Pairs track number info with a list mode (Picker, Finder or Editor), serializable as one object.
 */
package net.lorrotra.core.couriers.entities

import java.io.Serializable
import net.lorrotra.core.parcel.TrackNumberInfo

data class CouriersListParams(
    val mode: Mode,
    val trackNumberInfo: TrackNumberInfo
): Serializable {

    enum class Mode {
        Picker,
        Finder,
        Editor
    }
}
