/*
 * Carries one language entry from the API and maps it field by field to the core Language through
 * the companion mapper.
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName
import net.lorrotra.core.language.entities.Language
import net.lorrotra.data.internal.Mapper

internal data class LanguageJson(
    @SerializedName("code")
    val code: String,

    @SerializedName("name")
    val name: String,
) {

    internal companion object {

        val mapper = Mapper.build<LanguageJson, Language> {
            Language(
                code = code,
                name = name,
            )
        }
    }
}
