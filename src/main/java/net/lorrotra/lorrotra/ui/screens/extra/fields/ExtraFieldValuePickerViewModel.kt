/*
 * Holds one field's possible values, filters them by the search query and feeds the result to its
 * own ValuesAdapter. init sets the values once; Search maps each query over the values flow, and
 * the collector started at construction submits each filtered list to the adapter. A click on a
 * row reports that value under the field's key to the app event listeners and leaves the screen.
 */
package net.lorrotra.lorrotra.ui.screens.extra.fields

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import net.lorrotra.core.Search
import net.lorrotra.core.courier.ExtraField
import net.lorrotra.lorrotra.ui.common.BaseViewModel
import net.lorrotra.lorrotra.ui.common.lists.SimpleItemCallback

/**
 * Filters the possible values by the search string; the value picked is told to the app events
 * under the field's key, and the picker closes.
 */
class ExtraFieldValuePickerViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Empty until init, so the list shows nothing before the params arrive.
     */
    private val values = MutableStateFlow<List<ExtraField.ValueType.SingleSelection.Value>>(emptyList())

    private var params: ExtraFieldValuePickerParams? = null

    @Suppress("DEPRECATION")
    val search = Search { query ->
        values.map { list -> list.filter { it.title.contains(query.trim(), ignoreCase = true) } }
    }

    val adapter = ValuesAdapter()

    init {
        // Each list that search.results() emits goes to the adapter until viewModelScope is
        // cancelled.
        viewModelScope.launch { search.results().collect(adapter::submitList) }
    }

    fun init(params: ExtraFieldValuePickerParams) {
        // The first params win; later calls, such as from a recreated fragment, change nothing.
        if (this.params != null) return
        this.params = params
        values.value = params.possibleValues
    }

    private fun onValueClick(value: ExtraField.ValueType.SingleSelection.Value) {
        // Before init there is no key, and a click does nothing.
        val valueKey = params?.valueKey ?: return
        events.notifyListeners { onExtraFieldValueSelected(valueKey, value) }
        router.exit()
    }

    inner class ValuesAdapter : ListAdapter<ExtraField.ValueType.SingleSelection.Value, ValuesAdapter.ViewHolder>(
        SimpleItemCallback(ExtraField.ValueType.SingleSelection.Value::key)
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val value = getItem(position)
            holder.view.text = value.title
            // Compared with == against the value the field had when the picker opened.
            holder.view.isChecked = value == params?.currentValue
            holder.view.setOnClickListener { onValueClick(value) }
        }

        inner class ViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)
    }
}
