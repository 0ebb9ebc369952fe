/*
 * A Gson-mapped subscription response holding a result flag and an optional error.
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName

class SubscriptionsResult(
    @SerializedName("result")
    val result: Boolean,

    @SerializedName("error")
    val error: String?,
)
