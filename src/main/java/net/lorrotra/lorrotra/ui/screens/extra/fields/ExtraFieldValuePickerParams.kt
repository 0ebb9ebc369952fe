package net.lorrotra.lorrotra.ui.screens.extra.fields

import java.io.Serializable
import net.lorrotra.core.courier.ExtraField

/**
 * What the value picker of one single-choice extra field shows, and the key its choice is told
 * back under (AppEvents.Listener.onExtraFieldValueSelected).
 */
data class ExtraFieldValuePickerParams(
    val hint: String,
    val valueKey: String,
    val currentValue: ExtraField.ValueType.SingleSelection.Value?,
    val possibleValues: List<ExtraField.ValueType.SingleSelection.Value>,
) : Serializable
