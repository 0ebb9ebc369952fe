/*
 * Maps a ShippingZone, or null, to its direction-type drawable.
 */
package net.lorrotra.lorrotra.ui.common.utils

import androidx.annotation.DrawableRes
import net.lorrotra.core.commons.ShippingZone
import net.lorrotra.lorrotra.R

@get:DrawableRes
val ShippingZone?.iconId: Int
    get() {
        // Unknown and null share one icon. Because the when has no else, adding a zone requires a
        // new branch.
        return when (this) {
            ShippingZone.Unknown, null -> R.drawable.ic_direction_type_unknown
            ShippingZone.Inland -> R.drawable.ic_direction_type_inland
            ShippingZone.International -> R.drawable.ic_direction_type_international
        }
    }
