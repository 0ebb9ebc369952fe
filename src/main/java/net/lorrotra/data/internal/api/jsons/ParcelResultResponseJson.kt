/*
 * Parses a reply about a single parcel; the parcel may be null, and result and error satisfy
 * SimpleResponseJson.
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName

internal class ParcelResultResponseJson(
    @SerializedName("parcel")
    val parcel: ParcelJson?,

    @SerializedName("result")
    override val result: Boolean,

    @SerializedName("error")
    override val error: String?,
) : SimpleResponseJson
