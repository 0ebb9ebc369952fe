package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName

/**
 * updated: parcels whose update round finished with a new hash; partially: parcels whose round is
 * still running. A sent id in neither list finished without changes.
 */
internal class UpdatedParcelsJson(
    @SerializedName("result")
    override val result: Boolean,
    @SerializedName("error")
    override val error: String?,
    @SerializedName("updated")
    val updated: List<ParcelJson>?,
    @SerializedName("partially")
    val partially: List<ParcelJson>?,
) : SimpleResponseJson
