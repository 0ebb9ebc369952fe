/*
 * Per-widget appearance and layout settings that round-trip through a JSON string.
 */
package ua.com.selmelio.appwidget.internal

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import ua.com.selmelio.appwidget.core.WidgetLayoutInfo

@Serializable
internal data class WidgetPreferences(
    val colorPaletteId: String,
    val isDarkTheme: Boolean,
    val alpha: Float,
    val layoutInfo: WidgetLayoutInfo = WidgetLayoutInfo()
) {
    /**
     * With default Json settings, a layoutInfo equal to its default is left out of the output and
     * restored on decode.
     */
    fun toJson() = Json.encodeToString(serializer(), this)

    companion object {
        // Any decoding error, such as malformed JSON or unknown keys, yields null.
        fun fromJson(json: String) = try {
            Json.decodeFromString(serializer(), json)
        } catch (exception: Exception) {
            null
        }
    }
}
