/*
 * Describes one extra field a courier may ask for, either free input or a pick from fixed values,
 * plus regexes that decide which track numbers get it or must be deleted.
 */
package net.lorrotra.core.courier

import java.io.Serializable

data class ExtraField(
    val hint: String,
    val mask: String?,
    val valueKey: String,
    val valueType: ValueType,
    val trackNumberRegex: Regex?,
    val deletionRegex: Regex?,
) {

    /**
     * Regex.matches needs the whole string to match, and a null regex gives false.
     */
    fun providesExtraFiledFor(trackNumber: String): Boolean =
        trackNumberRegex?.matches(trackNumber) ?: false

    fun mustBeDeleted(oldTrackNumber: String): Boolean =
        deletionRegex?.matches(oldTrackNumber) ?: false

    sealed class ValueType {

        data object UserInput : ValueType()

        data class SingleSelection(
            val possibleValues: List<Value>,
        ) : ValueType() {

            data class Value(
                val key: String,
                val title: String,
            ) : Serializable

        }

    }
}
