/*
 * Flow item for a parcel consolidated into another one. It shows a fixed consolidated icon and a
 * title built from the new track number in secondary colors. Its date always uses the default
 * style.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import net.lorrotra.lorrotra.parcel.details.R

data class Consolidation(val newParcelId: Long, val newTrackNumber: String, val dateTime: FormattedDateTime?, override val hasBottomLine: Boolean): FlowItemProps {
    override val content: FlowItemIndicator = IconItem(R.drawable.ic_parcel_details_consolidated)

    @Composable
    override fun title(strings: FlowItemStrings): AnnotatedString {
        val text = strings.consolidatedInto(newTrackNumber)
        return TitleStyler(FlowItemThemeColors.secondaryColors).style(text)
    }

    /**
     * The date can be null and is passed to the default formatter unchanged.
     */
    @Composable
    override fun dateTime(): AnnotatedString = DateTimeStyle.Default.format(dateTime)
}
