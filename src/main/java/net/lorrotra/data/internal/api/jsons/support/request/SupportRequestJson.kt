/*
 * Gson model of one support entry: its position, its title and an answer that may be null.
 */
package net.lorrotra.data.internal.api.jsons.support.request

import com.google.gson.annotations.SerializedName

data class SupportRequestJson(
    @SerializedName("pos")
    val position: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("answer")
    val answer: String?
)
