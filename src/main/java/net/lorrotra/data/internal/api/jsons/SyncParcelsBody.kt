package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName

/**
 * Ids of all parcels stored on the device.
 */
internal class SyncParcelsBody(
    @SerializedName("ids")
    val ids: List<Long>,
)
