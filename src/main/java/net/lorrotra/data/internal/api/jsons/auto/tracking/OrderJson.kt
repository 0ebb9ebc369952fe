/*
 * OrderJson is the Gson shape of one order. mapper turns it into an Order and from turns an Order
 * back, so the two form a round trip through the JSON text that the Order keeps.
 */
package net.lorrotra.data.internal.api.jsons.auto.tracking

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import net.lorrotra.core._import.order.Order
import net.lorrotra.data.internal.Mapper

/**
 * One order of a shop or of a mail, in the shape the shop scripts, the mail parser and the order
 * import share. status is an Order.Status name.
 */
class OrderJson(
    @SerializedName("orderNumber") val orderNumber: String?,
    @SerializedName("trackNumber") val trackNumber: String,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String,
    @SerializedName("price") val price: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("status") val status: String,
) {
    companion object {
        /**
         * The order keeps its JSON text, which goes back to the server when it is imported.
         */
        val mapper: Mapper<OrderJson, Order> = Mapper.build {
            // orderNumber, price and url have no Order field, so they survive only inside
            // originalJson. status must match an Order.Status name exactly, or valueOf throws
            // IllegalArgumentException.
            Order(
                image = image,
                trackNumber = trackNumber,
                title = title,
                status = Order.Status.valueOf(status),
                originalJson = Gson().toJson(this),
            )
        }

        fun from(order: Order): OrderJson = Gson().fromJson(order.originalJson, OrderJson::class.java)
    }
}
