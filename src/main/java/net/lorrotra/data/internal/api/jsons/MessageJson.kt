/*
 * Parses a reply that carries a success flag with an optional message and optional error text.
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName

internal class MessageJson(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("error")
    val error: String?,
)
