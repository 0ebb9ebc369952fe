/*
 * Gson shape of a push-enable outcome: a success flag plus an optional message.
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName

internal data class AttemptToEnablePushNotificationsResultJson(
    @SerializedName("result") val result: Boolean,
    @SerializedName("message") val message: String?
)
