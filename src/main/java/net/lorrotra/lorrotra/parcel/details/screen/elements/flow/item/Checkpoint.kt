/*
 * Turns one checkpoint into styled flow-item text. Params supplies the date, the title and an
 * optional location subtitle. CheckpointStatus supplies the indicator content and the title color,
 * and its Passed value switches the date and subtitle to their disabled styles.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.composecommons.theme.toColor

data class Checkpoint(
    val params: Params,
    val type: CheckpointStatus,
    override val hasBottomLine: Boolean
) : FlowItemProps {
    val id = params.id
    override val content = type.style
    /**
     * Only the Passed status selects the disabled styles. Every other status keeps the default
     * date and subtitle styles.
     */
    private val passed = type == CheckpointStatus.Passed

    @Composable
    override fun dateTime(): AnnotatedString = (if (passed) DateTimeStyle.Disabled else DateTimeStyle.Default).format(params.dateTime)

    @Composable
    override fun title(strings: FlowItemStrings): AnnotatedString = TitleStyler(type.titleColor).style(params.title)

    @Composable
    override fun subtitle(strings: FlowItemStrings): AnnotatedString? {
        val style = if (passed) SubtitleStyler.Disabled else SubtitleStyler.Default
        // Blank or missing locations produce no subtitle.
        return params.location?.takeUnless { it.isBlank() }?.let {
            buildAnnotatedString {
                // The subtitle takes the 14sp typography and changes only its color, which comes
                // from the chosen styler.
                withStyle(MaterialTheme.typography._14spW400.toSpanStyle().copy(color = style.color.toColor())) {
                    append(it)
                }
            }
        }
    }
}
