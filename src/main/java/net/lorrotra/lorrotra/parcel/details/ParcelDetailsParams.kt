/*
 * Parcelable launch arguments: the parcel id and a nullable trigger id.
 */
package net.lorrotra.lorrotra.parcel.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelDetailsParams(val parcelId: Long, val triggerId: String?) : Parcelable
