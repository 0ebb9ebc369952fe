package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName

/**
 * An answer that carries nothing but its result flag and error text.
 */
internal class SimpleResponseJsonImpl(
    @SerializedName("result")
    override val result: Boolean,
    @SerializedName("error")
    override val error: String?,
) : SimpleResponseJson
