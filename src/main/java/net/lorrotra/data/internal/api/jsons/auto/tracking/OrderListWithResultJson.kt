package net.lorrotra.data.internal.api.jsons.auto.tracking

import com.google.gson.annotations.SerializedName
import net.lorrotra.data.internal.api.jsons.SimpleResponseJson

/**
 * The orders the server found in the sent mails.
 */
internal class OrderListWithResultJson(
    @SerializedName("result")
    override val result: Boolean,
    @SerializedName("error")
    override val error: String?,
    @SerializedName("orders")
    val orders: List<OrderJson>?,
) : SimpleResponseJson
