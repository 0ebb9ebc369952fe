/*
 * Draws one row with two parts: the selected parcel filter and its count on the left, as an
 * expandable counter, and an archive counter on the right. The archive counter only appears when
 * an archived count is given. The caller owns whether the filters are expanded: this component
 * only reports the flipped value through onFiltersExpandChange. The preview shows this by keeping
 * that flag in a remembered variable.
 */
package net.lorrotra.lorrotra.parcel.list.elements.filter.and.archive

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.elements.titled.counter.ExpandableTitledCounter
import net.lorrotra.lorrotra.composecommons.elements.titled.counter.TopTitledCounter
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.windowBackground
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings
import net.lorrotra.lorrotra.parcel.list.ParcelListStringsMock
import net.lorrotra.lorrotra.parcel.list.elements.selectable.filter.title

@Composable
public fun FilterAndArchive(
    props: FilterAndArchiveProps,
    strings: ParcelListStrings,
    filtersExpanded: Boolean,
    onFiltersExpandChange: (isExpand: Boolean) -> Unit,
    onArchiveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Setting the height to IntrinsicSize.Max, with both children using fillMaxHeight, makes the
    // shorter counter stretch to the height of the taller one.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max).padding(top = 4.dp, bottom = 4.5f.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f, false) does not force a fill. With two weighted children, each gets at most
        // half the width. SpaceBetween then pushes them to opposite edges.
        ExpandableTitledCounter(
            title = props.selectedFilterWithCounter.filter.title(strings),
            formattedCount = props.selectedFilterWithCounter.formattedFilteredParcelsCount,
            expanded = filtersExpanded,
            modifier = Modifier.weight(1f, false).fillMaxHeight(),
            onClick = remember(onFiltersExpandChange, filtersExpanded) {
                { onFiltersExpandChange(!filtersExpanded) }
            },
        )
        // When the archived count is null, nothing is drawn on the right. The filter counter is
        // then the only weighted child and can use the full width.
        props.formattedArchivedParcelCount?.let { formattedArchivedParcelCount ->
            TopTitledCounter(
                title = strings.archive,
                formattedValue = formattedArchivedParcelCount,
                modifier = Modifier.weight(1f, false).fillMaxHeight(),
                textAlign = TextAlign.End,
                onClick = onArchiveClick,
            )
        }
    }
}


@DarkLightPreview
@Composable
private fun FilterAndArchivePreview() {
    LorrotraTheme {
        // This local state plays the role of the caller, so clicking in the preview really toggles
        // the expanded look.
        var open by remember { mutableStateOf(false) }
        FilterAndArchive(
            props = FilterAndArchiveMock.value,
            strings = ParcelListStringsMock,
            filtersExpanded = open,
            onFiltersExpandChange = { open = it },
            onArchiveClick = { },
            modifier = Modifier.background(MaterialTheme.colors.windowBackground),
        )
    }
}
