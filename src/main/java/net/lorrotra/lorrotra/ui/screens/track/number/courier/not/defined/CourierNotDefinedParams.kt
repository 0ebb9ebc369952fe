/*
 * Parcelable holder that carries the track number into the fragment's arguments.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourierNotDefinedParams(
    val trackNumber: String
) : Parcelable
