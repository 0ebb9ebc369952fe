/*
 * Gson fills CourierJson from the server's courier list, and courierMapper turns each one into a
 * core Courier. Every field is copied across, with website renamed to websiteLink. When
 * extraFields is present, its tip and its fields are bundled into an ExtraFieldsList; each field
 * is mapped by ExtraFieldJson.extraFieldMapper.
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName
import net.lorrotra.core.courier.Courier
import net.lorrotra.core.courier.ExtraFieldsList
import net.lorrotra.data.internal.Mapper

/**
 * One courier of the server's list. extraFields is absent for couriers that need no extra input.
 */
internal class CourierJson(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("keywords") val keywords: String,
    @SerializedName("logo") val logo: String,
    @SerializedName("logoBig") val logoBig: String,
    @SerializedName("logoCrc") val logoCrc: Long,
    @SerializedName("sort") val sort: Long,
    @SerializedName("website") val website: String,
    @SerializedName("extraFields") val extraFields: ExtraFieldsJson?,
) {
    class ExtraFieldsJson(
        @SerializedName("tip") val tip: String,
        @SerializedName("fields") val fields: List<ExtraFieldJson>,
    )

    companion object {
        val courierMapper: Mapper<CourierJson, Courier> = Mapper.build {
            Courier(
                id = id,
                name = name,
                keywords = keywords,
                logo = logo,
                logoBig = logoBig,
                logoCrc = logoCrc,
                sort = sort,
                websiteLink = website,
                extraFields = extraFields?.let {
                    // A null extraFields in the JSON gives a null extraFields on the Courier,
                    // never an empty ExtraFieldsList.
                    ExtraFieldsList(it.tip, ExtraFieldJson.extraFieldMapper.transformList(it.fields))
                },
            )
        }
    }
}
