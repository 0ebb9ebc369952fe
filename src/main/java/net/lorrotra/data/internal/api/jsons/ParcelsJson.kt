/*
 * Parses a reply with an optional list of parcels, plus the result and error fields of
 * SimpleResponseJson.
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName

internal class ParcelsJson(
    @SerializedName("result")
    override val result: Boolean,
    @SerializedName("error")
    override val error: String?,
    @SerializedName("parcels")
    val parcels: List<ParcelJson>?,
) : SimpleResponseJson
