/*
 * Shows a list of values, at most one of them selected, using a layout supplied by the caller and
 * bound to props from propsFactory. setPossibleValues wraps the values into Item entries, with an
 * optional spacer row first, and DiffUtil sends the changes against the previous list. A tap goes
 * through onAttemptToChangeSelection, and its default assigns selection. The selection observer
 * then refreshes the old and new rows and calls the listeners, unless setSelectionSilently has
 * lowered the notify flag.
 */
package net.lorrotra.lorrotra.ui.common.lists.single.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import kotlin.properties.Delegates
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.kotlincommons.ListIdsProvider
import net.lorrotra.lorrotra.ui.common.lists.SimpleDiffCallback
import net.lorrotra.lorrotra.ui.common.utils.getDpToPx

/**
 * onAttemptToChangeSelection runs with the adapter as receiver, so a caller can decide what a tap
 * does; the default assigns the tapped value at once.
 */
class SingleSelectionAdapter<V : Any, K : Comparable<K>>(
    private val topOffsetEnabled: Boolean = false,
    private val itemKey: (V) -> K,
    @LayoutRes private val itemLayoutId: Int,
    private val propsFactory: SelectablePropsFactory<V>,
    private val onSelectionChanged: (V) -> Unit = {},
    private val onReselection: (V) -> Unit = {},
    private val onAttemptToChangeSelection: SingleSelectionAdapter<V, K>.(V) -> Unit = { selection = it },
) : RecyclerView.Adapter<ViewHolder>() {

    // Created once per adapter, so every setPossibleValues call maps keys through the same id
    // groups.
    private val itemsListFactory = Item.ListFactory(itemKey)

    // The observer fires on every assignment, equal or not, after the field already holds the new
    // value, which is why processSelectionChanged can read selection.
    var selection: V? by Delegates.observable(null) { _, oldValue, newValue ->
        processSelectionChanged(oldValue, newValue)
    }
        private set

    // Lowered only inside setSelectionSilently, where it skips the listener calls but not the row
    // refresh.
    private var shouldNotifySelectionChange = true

    private var items: List<Item<V>> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        processItemsChanged(oldValue, newValue)
    }

    init {
        // Row ids come from listId, so a row keeps its identity across diffs as long as its key
        // maps to the same id.
        setHasStableIds(true)
    }

    private fun processSelectionChanged(
        value: V?,
        newValue: V?,
    ) {
        when {
            // Assigning a value equal to the current one counts as a reselection: no rows are
            // refreshed and onReselection gets the current value. Assigning null twice calls
            // nothing.
            value == newValue -> if (shouldNotifySelectionChange) selection?.let(onReselection)
            else -> {
                // Rebinds the old and new rows so their selected flag updates, and skips null or
                // absent values. Example: with a top offset and values [A, B, C], changing A to C
                // refreshes positions 1 and 3.
                value?.let(::indexOf)?.let(::notifyItemChanged)
                newValue?.let(::indexOf)?.let(::notifyItemChanged)

                if (shouldNotifySelectionChange) selection?.let(onSelectionChanged)
            }
        }
    }

    // Positions include the offset row, so they match adapter positions; a value that is not shown
    // gives null.
    private fun indexOf(value: V) = items
        .indexOfFirst { it is Item.Value && it.value == value }
        .takeIf { it != -1 }

    private fun collectItems(possibleValues: List<V>): List<Item<V>> =
        itemsListFactory.create(possibleValues, topOffsetEnabled)

    private fun processItemsChanged(
        value: List<Item<V>>,
        newValue: List<Item<V>>,
    ) {
        // listId is given as the item identity, so an item whose key is unchanged is matched
        // rather than treated as removed and inserted.
        DiffUtil
            .calculateDiff(SimpleDiffCallback(value, newValue, Item<V>::listId))
            .dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int) = items[position].listId

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Item.Value -> VIEW_TYPE_VALUE
        is Item.Offset -> VIEW_TYPE_OFFSET
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder = when (viewType) {
        VIEW_TYPE_VALUE -> {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                itemLayoutId,
                parent,
                false
            )
            ValueViewHolder(binding!!)
        }
        VIEW_TYPE_OFFSET -> {
            val offset = View(parent.context).apply {
                // The spacer row is a blank view 48dp tall.
                layoutParams = ViewGroup.LayoutParams(0.getDpToPx(), 48.getDpToPx())
            }
            OffsetViewHolder(offset)
        }
        else -> error("Unknown view type: $viewType")
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) = when (holder.itemViewType) {
        VIEW_TYPE_VALUE -> {
            holder as ValueViewHolder

            val binding = holder.binding

            // The view type guarantees this position holds a Value item.
            val value = (items[position] as Item.Value).value
            // selected is computed by equals against the current selection, so rows rebound after
            // a selection change show the new state.
            binding.setVariable(
                // data binding variable id
                41,
                propsFactory.create(
                    element = value,
                    selected = selection == value,
                ) {
                    // Taps go to the hook instead of setting selection directly.
                    onAttemptToChangeSelection(value)
                }
            )
            holder.binding.executePendingBindings()

            // Gives the branch a Unit result to match the offset branch.
            Unit
        }
        VIEW_TYPE_OFFSET -> Unit
        else -> error("Unknown view type: ${holder.itemViewType}")
    }

    /**
     * Sets selection without notifying listeners.
     */
    fun setSelectionSilently(selection: V?): SingleSelectionAdapter<V, K> = apply {
        // The observer runs during the assignment, so restoring the flag right after covers it;
        // affected rows still refresh.
        shouldNotifySelectionChange = false
        this.selection = selection
        shouldNotifySelectionChange = true
    }

    fun setPossibleValues(possibleValues: List<V>): SingleSelectionAdapter<V, K> = apply {
        // A current selection missing from the new values stays set, but no row shows it as
        // selected.
        items = collectItems(possibleValues)
    }

    private sealed class Item<T> {
        abstract val listId: Long

        class ListFactory<V : Any, K : Comparable<K>>(private val itemKey: (V) -> K) {
            private val listIdsProvider = ListIdsProvider()
            private val valuesGroup = listIdsProvider.createGroup<K>()
            private val offsetsGroup = listIdsProvider.createGroup<Int>()

            /**
             * Produces the optional offset followed by the values in order; an empty value list
             * yields only the offset or nothing.
             */
            fun create(newValues: List<V>, topOffsetEnabled: Boolean): List<Item<V>> =
                listOfNotNull(offsetIfEnabledOrNull(topOffsetEnabled)) +
                    wrapValues(newValues)

            private fun offsetIfEnabledOrNull(topOffsetEnabled: Boolean) = if (topOffsetEnabled) {
                // Only one offset key is used, so a list holds at most one offset row.
                Offset<V>(offsetsGroup.toListId(OffsetKeys.TOP))
            } else null

            private fun wrapValues(values: List<V>) = values.map { value ->
                Value(
                    valuesGroup.toListId(itemKey(value)),
                    value,
                )
            }
        }

        data class Value<T : Any>(
            override val listId: Long,
            val value: T,
        ) : Item<T>()

        data class Offset<T>(
            override val listId: Long,
        ) : Item<T>()
    }

    private class ValueViewHolder(
        val binding: ViewDataBinding,
    ) : ViewHolder(binding.root)

    private class OffsetViewHolder(
        offset: View,
    ) : ViewHolder(offset)

    companion object {

        /**
         * The selection is set silently while items is still empty, so no row refreshes and
         * onSelectionChanged is not called for the initial value; each constant's ordinal is its
         * key.
         */
        inline fun <reified E : Enum<E>> fromEnum(
            initialSelection: E?,
            noinline getTitleId: (E) -> Int,
            noinline onSelectionChanged: (E) -> Unit,
            filter: (E) -> Boolean = { true },
        ): SingleSelectionAdapter<E, Int> {
            return SingleSelectionAdapter(
                itemKey = Enum<E>::ordinal,
                itemLayoutId = R.layout.item_selectable_ic_text,
                propsFactory = SimpleSelectablePropsFactory.byTitleStringId(getTitleId),
                onSelectionChanged = onSelectionChanged,
            ).setSelectionSilently(initialSelection)
                .setPossibleValues(enumValues<E>().toList().filter(filter))
        }

        object OffsetKeys {
            const val TOP = 1
        }

        /**
         * Returned by getItemViewType and matched in both onCreateViewHolder and onBindViewHolder.
         */
        const val VIEW_TYPE_VALUE = 1
        const val VIEW_TYPE_OFFSET = 2
    }
}
