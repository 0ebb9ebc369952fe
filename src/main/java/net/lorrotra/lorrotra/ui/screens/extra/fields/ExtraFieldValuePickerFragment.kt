/*
 * Lists the choices of one single-choice extra field through ExtraFieldValuePickerViewModel, with
 * the field's hint as title. The params travel in the fragment's arguments, set by newInstance,
 * and reach the view model in onCreate.
 */
package net.lorrotra.lorrotra.ui.screens.extra.fields

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.lorrotra.lorrotra.R
import ua.com.selmelio.extensions.serialization.lazilyRequireSerializableArgument

/**
 * The possible values of a single-choice extra field, searchable by their titles, under the
 * field's hint.
 */
@AndroidEntryPoint
class ExtraFieldValuePickerFragment : Hilt_ExtraFieldValuePickerFragment() {

    private val params by lazilyRequireSerializableArgument<ExtraFieldValuePickerParams>(ARG_PARAMS)

    override val layoutId: Int = R.layout.fragment_extra_field_value_picker

    override val viewModel: ExtraFieldValuePickerViewModel by viewModels()

    override val title: String get() = params.hint

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every create, including after recreation; the view model keeps only the first
        // params it gets.
        viewModel.init(params)
    }

    companion object {
        private const val ARG_PARAMS = "ARG_PARAMS"

        fun newInstance(params: ExtraFieldValuePickerParams) = ExtraFieldValuePickerFragment().apply {
            // The params are read from these arguments, so the fragment has to be made through
            // newInstance, not the bare constructor.
            arguments = bundleOf(ARG_PARAMS to params)
        }
    }
}
