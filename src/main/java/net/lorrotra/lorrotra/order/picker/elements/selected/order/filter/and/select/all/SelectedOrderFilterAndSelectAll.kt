/*
 * Renders one full-width row that pairs an expandable counter for the selected order filter with
 * an optional select-all or deselect-all text button. The composable holds no state of its own. A
 * click on the counter only reports the flipped expanded flag through the callbacks, so the row
 * changes only when new props arrive. Each button hands the props' track-number set to its
 * matching callback. The Gone state leaves the counter alone in the row.
 */
package net.lorrotra.lorrotra.order.picker.elements.selected.order.filter.and.select.all

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.elements.titled.counter.ExpandableTitledCounter
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._13spW400
import net.lorrotra.lorrotra.order.picker.OrderPickerStrings
import net.lorrotra.lorrotra.order.picker.commons.title

@Composable
public fun SelectedOrderFilterAndSelectAll(
    props: SelectedOrderFilterAndSelectAllProps,
    strings: OrderPickerStrings,
    callbacks: SelectedOrderFilterAndSelectAllCallbacks,
    modifier: Modifier = Modifier
) {
    // SpaceBetween pins the counter to the start edge and any button to the end edge. Top
    // alignment keeps them level at their top edges.
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The title comes from the filter via the strings, and the count is shown as preformatted
        // text. A click sends the negation of the current flag, so expanded = true requests false.
        ExpandableTitledCounter(
            title = props.selection.filter.title(strings),
            formattedCount = props.selection.formattedCount,
            expanded = props.expanded,
            onClick = {
                callbacks.onOtherFiltersExpandedChange(!props.expanded)
            },
            modifier = Modifier.padding(vertical = 4.dp)
        )

        // The when covers all three enum values, so adding a state forces a new branch here.
        when (props.selectOrDeselectState) {
            SelectedOrderFilterAndSelectAllProps.SelectOrDeselectState.SelectAll -> {
                SelectOrDeselectButton(
                    text = strings.selectAll,
                    onDeselectAllClick = {
                        callbacks.onSelectAllClick(props.trackNumbers)
                    }
                )
            }

            SelectedOrderFilterAndSelectAllProps.SelectOrDeselectState.DeselectAll -> {
                SelectOrDeselectButton(
                    text = strings.deselectAll,
                    onDeselectAllClick = {
                        callbacks.onDeselectAllClick(props.trackNumbers)
                    }
                )
            }

            // No button is emitted, so nothing is drawn opposite the counter.
            SelectedOrderFilterAndSelectAllProps.SelectOrDeselectState.Gone -> {}
        }
    }
}

/**
 * Both visible states share this button and differ only in their label and click action.
 */
@Composable
private fun SelectOrDeselectButton(
    text: String,
    onDeselectAllClick: () -> Unit
) {
    TextButton(
        onClick = onDeselectAllClick
    ) {
        Text(text, style = MaterialTheme.typography._13spW400)
    }
}

@DarkLightPreview
@Composable
private fun SelectedOrderFilterAndSelectAllPreview() {
    LorrotraTheme {
    }
}
