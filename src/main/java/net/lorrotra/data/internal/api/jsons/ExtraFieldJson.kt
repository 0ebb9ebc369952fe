/*
 * Parses one extra field description from the API and maps it to the core ExtraField. The public
 * mapper turns a missing name or placeholder into an empty string, compiles the two regex strings
 * only when present, and hands the value type to the private mapper.
 */
package net.lorrotra.data.internal.api.jsons

import com.google.gson.annotations.SerializedName
import net.lorrotra.core.courier.ExtraField
import net.lorrotra.data.internal.Mapper

internal class ExtraFieldJson(
    @SerializedName("name")
    val name: String?,

    @SerializedName("placeholder")
    val placeholder: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("mask")
    val mask: String?,

    @SerializedName("values")
    val values: Map<String, String>?,

    @SerializedName("field_regexp")
    val fieldRegexp: String?,

    @SerializedName("delete_regexp")
    val deleteRegexp: String?,
) {

    companion object {

        val extraFieldMapper = Mapper.build<ExtraFieldJson, ExtraField> {
            // An invalid regex string makes toRegex throw, which fails the whole mapping.
            ExtraField(
                valueKey = name.orEmpty(),
                hint = placeholder.orEmpty(),
                mask = mask,
                valueType = extraFieldValueTypeMapper.transform(this),
                trackNumberRegex = fieldRegexp?.toRegex(),
                deletionRegex = deleteRegexp?.toRegex(),
            )
        }

        private val extraFieldValueTypeMapper = Mapper.build<ExtraFieldJson, ExtraField.ValueType> {
            // A null or empty map both give UserInput; for example, {"a":"A"} becomes one
            // selection value with key a and label A.
            if (values != null && values.isNotEmpty()) {
                ExtraField.ValueType.SingleSelection(values.map { (key, value) -> ExtraField.ValueType.SingleSelection.Value(key, value) })
            } else {
                ExtraField.ValueType.UserInput
            }
        }
    }

}
