/*
 * Renders one parcel-list filter as a selectable titled counter, showing the filter's localized
 * title and its preformatted parcel count. Tapping it reports the filter to the caller. A preview
 * renders it with mock data.
 */
package net.lorrotra.lorrotra.parcel.list.elements.selectable.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.elements.SelectableTitledCounter
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings
import net.lorrotra.lorrotra.parcel.list.ParcelListStringsMock

@Composable
fun SelectableFilterWithCounter(
    props: SelectableFiltersWithCountersProps.Item,
    onSelect: (SelectableFiltersWithCountersProps.Filter) -> Unit,
    strings: ParcelListStrings,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null
) {
    // clickable comes before padding in the chain, so the 16 by 8 dp padded area also receives
    // taps.
    SelectableTitledCounter(
        title = props.filter.title(strings),
        formattedValue = props.formattedFilteredParcelsCount,
        modifier = modifier
            .clickable {
                // Hands back only the filter, not the whole item. Selection state is left to the
                // caller.
                onSelect(props.filter)
            }

            .padding(horizontal = 16.dp, vertical = 8.dp),
        textAlign = textAlign,
    )
}

@DarkLightPreview
@Composable
private fun SelectableFilterPreview() {
    // Wrapped in LorrotraTheme so the preview uses the app theme instead of the defaults.
    LorrotraTheme {
        SelectableFilterWithCounter(
            props = SelectableFilterWithCounterMock.value,
            onSelect = {},
            strings = ParcelListStringsMock
        )
    }
}
