package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName

/**
 * error and result are private and read only through the SimpleResponseJson getters. couriersIds
 * is null when the key is absent.
 */
internal class CouriersIdsResponseJson(
    @SerializedName("courier_id") val courierId: Long,
    @SerializedName("couriers_ids") val couriersIds: List<Long>?,
    @SerializedName("error") private val error: String?,
    @SerializedName("result") private val result: Boolean,
) : SimpleResponseJson {

    override fun getError(): String? {
        return error
    }

    override fun getResult(): Boolean {
        return result
    }
}
