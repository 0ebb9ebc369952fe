/*
 * Shows the view models held by ExtraFieldViewModels as rows, choosing each row's layout from the
 * view model's type. The layout resource id doubles as the view type, so onCreateViewHolder
 * inflates it directly, and onBindViewHolder picks its branch from the class of the inflated
 * binding. Picked values come back through notifyExtraFieldValueSelected, which writes them into
 * the shared view models and redraws the list.
 */
package net.lorrotra.lorrotra.ui.screens.courier.preview

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evviren.compose.commons.values.TextValue
import net.lorrotra.core.courier.ExtraField
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.InputFieldBinding
import net.lorrotra.lorrotra.databinding.ItemTitleWithEndValueBinding
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel
import net.lorrotra.lorrotra.ui.common.lists.WithBinding
import net.lorrotra.lorrotra.ui.common.utils.inflate

/**
 * The extra fields of the courier preview: a text input for each field the user types, and a row
 * with the chosen value for each single-choice field, which opens its value picker.
 */
class ExtraFieldsAdapter(
    private val extraFieldViewModels: ExtraFieldViewModels,
) : RecyclerView.Adapter<ExtraFieldsAdapter.ViewHolder>() {

    /**
     * Re-read on each access, so the count and the rows follow the current list in
     * extraFieldViewModels.
     */
    private val items get() = extraFieldViewModels.viewModels

    override fun getItemCount(): Int = items.size

    /**
     * Any view model that is not a selection one gets the input layout and must be a
     * FieldViewModel, or the cast in onBindViewHolder fails.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ExtraFieldSelectionViewModel -> R.layout.item_title_with_end_value
        else -> R.layout.input_field
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.inflate(viewType))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is InputFieldBinding -> binding.viewModel = items[position] as FieldViewModel
            is ItemTitleWithEndValueBinding -> {
                val viewModel = items[position] as ExtraFieldSelectionViewModel
                binding.title = viewModel.hint
                // With no value chosen, the row shows an empty string instead of null.
                binding.value = TextValue.string(viewModel.selectedValue.get()?.title.orEmpty())
                binding.onClick = android.view.View.OnClickListener { viewModel.goToValuePicker() }
            }
        }
        // Applies the new values at once, so a recycled row does not keep the previous item's
        // values until the next frame.
        holder.binding.executePendingBindings()
    }

    /**
     * Puts the value picked for the field of [valueKey] in and shows it.
     */
    fun notifyExtraFieldValueSelected(valueKey: String, value: ExtraField.ValueType.SingleSelection.Value) {
        extraFieldViewModels.putSingleSelection(valueKey, value)
        // Every row is redrawn, since the position of the changed field is not looked up.
        notifyDataSetChanged()
    }

    class ViewHolder(override val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root), WithBinding
}
