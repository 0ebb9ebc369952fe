/*
 * Shows an animated list of selectable titled counters that expands vertically when expanded turns
 * true and shrinks away when it turns false. The generic overload adapts a list of items to the
 * index-based overload by wrapping each lambda so that it looks up items[idx], so both overloads
 * draw the list the same way. The index-based version asks title and formattedValue for each index
 * on every recomposition.
 */
package net.lorrotra.lorrotra.composecommons.elements.titled.counter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

@Composable
fun <T> ExpandableTitledCounterList(
    expanded: Boolean,
    items: List<T>,
    title: (item: T) -> String,
    formattedValue: (item: T) -> String,
    onItemClick: (item: T) -> Unit,
    modifier: Modifier = Modifier,
) {
    // count is taken from items.size, so every index the inner overload passes back is in range
    // for items.
    ExpandableTitledCounterList(
        expanded = expanded,
        count = items.size,
        title = { idx -> title(items[idx]) },
        formattedValue = { idx -> formattedValue(items[idx]) },
        onItemClick = { idx -> onItemClick(items[idx]) },
        modifier = modifier,
    )
}

@Composable
fun ExpandableTitledCounterList(
    expanded: Boolean,
    count: Int,
    title: (index: Int) -> String,
    formattedValue: (index: Int) -> String,
    onItemClick: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = expanded,
        enter = expandVertically(),
        exit = shrinkVertically(),
        modifier = modifier,
    ) {
        // IntrinsicSize.Max makes the column as wide as its widest counter, and fillMaxWidth on
        // each row then stretches every row to that width.
        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A count of zero or less gives an empty range, so only an empty column is shown.
            for (idx in (0..<count)) {
                // The remembered click lambda, keyed on onItemClick and idx, keeps the same
                // instance across recompositions until either key changes.
                SelectableTitledCounter(
                    title = title(idx),
                    formattedValue = formattedValue(idx),
                    onClick = remember(onItemClick, idx) { { onItemClick(idx) } },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

@DarkLightPreview
@Composable
private fun ExpandableTitledCounterListPreview() {
    LorrotraTheme {
        // With count set to the index, the three rows read Red 0, Green 1 and Blue 2.
        ExpandableTitledCounterList(
            expanded = true,
            items = listOf("Red", "Green", "Blue").mapIndexed { idx, color ->
                TitledCounterItem(
                    key = idx,
                    color = color,
                    count = idx,
                    dot = idx != 0,
                )
            },
            title = { item -> item.color },
            formattedValue = { item -> item.count.toString() },
            onItemClick = {},
            modifier = Modifier.padding(4.dp),
        )
    }
}

/**
 * Only color and count are shown by the list, through the title and formattedValue lambdas.
 */
private data class TitledCounterItem(
    val key: Int,
    val color: String,
    val count: Int,
    val dot: Boolean,
)
