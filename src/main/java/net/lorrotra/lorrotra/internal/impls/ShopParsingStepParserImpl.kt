/*
 * Turns one JSON message from a shop's import script into a ShopParsingStep by switching on its
 * step field and reading the fields that step carries. A finished message also turns each object
 * in its orders array into an Order. An unknown or missing step becomes an Error carrying the
 * message field, or the raw input when there is none.
 */
package net.lorrotra.lorrotra.internal.impls

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core._import.order.Order
import net.lorrotra.core._import.parser.ShopParsingStep
import net.lorrotra.core._import.parser.ShopParsingStepParser
import org.json.JSONObject

/**
 * Reads the messages that a shop's import script sends from its orders page, one per step:
 * {"step": "started" | "auth" | "cart" | "progress" | "finished" | "error", ...}.
 */
@Singleton
class ShopParsingStepParserImpl @Inject constructor() : ShopParsingStepParser {

    override fun parse(responseJson: String): ShopParsingStep {
        // JSONObject throws JSONException on text that is not a JSON object, and that exception
        // leaves parse rather than becoming an Error step.
        val json = JSONObject(responseJson)
        // A missing step field falls to the else branch, as an unknown one does.
        return when (json.optString("step")) {
            "started" -> ShopParsingStep.Started
            "auth" -> ShopParsingStep.Auth
            "cart" -> ShopParsingStep.WaitingForCartPage
            "progress" -> ShopParsingStep.Progress(
                total = json.getInt("total"),
                processed = json.getInt("processed"),
                new = json.getInt("new"),
            )
            "finished" -> json.getJSONArray("orders").let { orders ->
                ShopParsingStep.Finished(
                    newOrdersCount = json.getInt("new"),
                    orders = List(orders.length()) { order(orders.getJSONObject(it)) },
                )
            }
            else -> ShopParsingStep.Error(json.optString("message", responseJson))
        }
    }

    /**
     * trackNumber is required, and getString throws when it is absent, which fails the whole
     * finished message. The other fields are optional. Any status other than Delivered counts as
     * OnWay, and originalJson keeps the order's own text.
     */
    private fun order(json: JSONObject) = Order(
        image = json.optString("image"),
        trackNumber = json.getString("trackNumber"),
        title = json.optString("title"),
        status = if (json.optString("status") == "Delivered") Order.Status.Delivered else Order.Status.OnWay,
        originalJson = json.toString(),
    )
}
