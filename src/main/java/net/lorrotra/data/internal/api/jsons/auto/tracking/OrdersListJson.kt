package net.lorrotra.data.internal.api.jsons.auto.tracking

import com.google.gson.annotations.SerializedName

/**
 * Gson fills orders from the "orders" key.
 */
class OrdersListJson(
    @SerializedName("orders")
    val orders: List<OrderJson>,
)

/**
 * The name Api uses for this body.
 */
typealias OrderListJson = OrdersListJson
