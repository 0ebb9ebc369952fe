/*
 * Wraps the language list response together with its success flag for Gson parsing.
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName

internal data class LanguagesJson(
    @SerializedName("result")
    val result: Boolean,

    @SerializedName("languages")
    val languages: List<LanguageJson>,
)
