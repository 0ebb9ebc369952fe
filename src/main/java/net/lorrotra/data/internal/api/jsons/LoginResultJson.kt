/*
 * Parses the login reply: a success flag plus token, login and error strings, any of which may be
 * absent.
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName

internal class LoginResultJson(
    @SerializedName("result")
    val result: Boolean,

    @SerializedName("token")
    val token: String?,

    @SerializedName("login")
    val login: String?,

    @SerializedName("error")
    val error: String?,
)
