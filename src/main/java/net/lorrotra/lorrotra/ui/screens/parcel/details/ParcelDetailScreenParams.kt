/*
 * Parcelable holder of a parcel id and an optional trigger id that defaults to null.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ParcelDetailScreenParams(
    val parcelId: Long,
    val triggerId: String? = null,
) : Parcelable
