/*
 * Parses a reply with a success flag, optional error text and an optional list of parcels, sharing
 * SimpleResponseJson.
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName

internal class LastParcelStatusJson(
    @SerializedName("result")
    override val result: Boolean,
    @SerializedName("error")
    override val error: String?,
    @SerializedName("parcels")
    val parcels: List<ParcelJson>?,
) : SimpleResponseJson
