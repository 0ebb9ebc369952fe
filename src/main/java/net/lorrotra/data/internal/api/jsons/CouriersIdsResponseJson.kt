package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName

/**
 * error and result are those of SimpleResponseJson. couriersIds is null when the key is absent.
 */
internal class CouriersIdsResponseJson(
    @SerializedName("courier_id") val courierId: Long,
    @SerializedName("couriers_ids") val couriersIds: List<Long>?,
    @SerializedName("error") override val error: String?,
    @SerializedName("result") override val result: Boolean,
) : SimpleResponseJson
