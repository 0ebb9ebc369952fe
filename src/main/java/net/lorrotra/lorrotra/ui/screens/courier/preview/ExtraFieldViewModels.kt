/*
 * Builds one view model per extra field, keyed by valueKey: a free-text FieldViewModel for user
 * input, or an ExtraFieldSelectionViewModel for a single selection. viewModels lists them for
 * display, putSingleSelection stores a picked option, and keyValues gathers each key's current
 * value for tracking.
 */
package net.lorrotra.lorrotra.ui.screens.courier.preview

import android.view.inputmethod.EditorInfo
import com.github.terrakok.cicerone.Router
import net.lorrotra.core.courier.ExtraField
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel
import net.lorrotra.lorrotra.ui.common.input.WithAssociatedValue

class ExtraFieldViewModels(
    private val router: Router,
    extraFields: List<ExtraField>,
) {
    /**
     * Counts the input list, so duplicate valueKeys make it larger than viewModels, because
     * associate keeps only one view model per key.
     */
    val itemsCount = extraFields.size

    /**
     * lazy because keysViewModels is declared below; a plain initializer here would run before
     * that map exists.
     */
    val viewModels by lazy { keysViewModels.values.toList() }
    private val keysViewModels: Map<String, WithAssociatedValue> =
        extraFields.associate { it.valueKey to fieldViewModel(it) }

    private fun fieldViewModel(extraField: ExtraField): WithAssociatedValue {
        // The when covers both value types, so every field gets a view model.
        return when (val valueType = extraField.valueType) {
            is ExtraField.ValueType.UserInput -> userInputViewModel(extraField)
            is ExtraField.ValueType.SingleSelection -> singleSelectionViewModel(extraField, valueType)
        }
    }

    private fun userInputViewModel(extraField: ExtraField): FieldViewModel {
        return FieldViewModel(
            hintHolder = FieldViewModel.HintHolder.Directly(extraField.hint),
            imeOptions = EditorInfo.IME_ACTION_DONE,
            mask = extraField.mask,
        )
    }

    private fun singleSelectionViewModel(
        extraField: ExtraField,
        valueType: ExtraField.ValueType.SingleSelection,
    ): ExtraFieldSelectionViewModel {
        return ExtraFieldSelectionViewModel(
            hint = extraField.hint,
            router = router,
            valueKey = extraField.valueKey,
            possibleValues = valueType.possibleValues,
        )
    }

    /**
     * valueKey must belong to a single-selection field: a missing key or a user-input field makes
     * the cast throw.
     */
    fun putSingleSelection(valueKey: String, value: ExtraField.ValueType.SingleSelection.Value) {
        (keysViewModels[valueKey] as ExtraFieldSelectionViewModel).selectedValue.set(value)
    }

    /**
     * For a typed field "a" holding "x" and an unselected field "b", this returns a to x and b to
     * an empty string.
     */
    fun keyValues() = keysViewModels.mapValues { it.value.associatedValue }
}
