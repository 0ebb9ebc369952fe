/*
 * Keeps the chosen option of one single-selection extra field and opens the value picker with the
 * field's hint, key, current choice and options. The class never sets selectedValue itself;
 * ExtraFieldViewModels.putSingleSelection does. associatedValue reports the chosen option's key.
 */
package net.lorrotra.lorrotra.ui.screens.courier.preview

import androidx.databinding.ObservableField
import com.github.terrakok.cicerone.Router
import net.lorrotra.core.courier.ExtraField
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.input.WithAssociatedValue
import net.lorrotra.lorrotra.ui.screens.extra.fields.ExtraFieldValuePickerParams

class ExtraFieldSelectionViewModel(
    val hint: String,
    private val router: Router,
    private val valueKey: String,
    private val possibleValues: List<ExtraField.ValueType.SingleSelection.Value>,
) : WithAssociatedValue {

    val selectedValue: ObservableField<ExtraField.ValueType.SingleSelection.Value> = ObservableField()
    /**
     * Falls back to an empty string when nothing is selected, so keyValues still has an entry for
     * this key.
     */
    override val associatedValue: String get() = selectedValue.get()?.key ?: ""

    /**
     * Only navigates; the picked value must be written back through putSingleSelection with the
     * same valueKey.
     */
    fun goToValuePicker() {
        val params = collectPickerParams()
        val screen = Screens.extraValuePicker(params)
        router.navigateTo(screen)
    }

    private fun collectPickerParams(): ExtraFieldValuePickerParams {
        return ExtraFieldValuePickerParams(
            hint = hint,
            valueKey = valueKey,
            currentValue = selectedValue.get(),
            possibleValues = possibleValues,
        )
    }
}
