/*
 * Parses a reply that gives a success flag and an optional parcel id and hash string.
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName

internal class ParcelCheckpointsHashJson(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("hash")
    val hash: String?,
)
