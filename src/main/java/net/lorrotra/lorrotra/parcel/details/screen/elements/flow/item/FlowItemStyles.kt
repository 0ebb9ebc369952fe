/*
 * Defines the styling of a flow row. CheckpointStatus pairs a bullet with a title colour for each
 * checkpoint state, DateTimeStyle renders a row's date and time as styled text in its own colour,
 * and SubtitleStyler holds the subtitle colour. The Disabled variants of the last two share
 * FlowItemThemeColors.primaryColors.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import net.lorrotra.lorrotra.composecommons.theme.DarkBlueOrPrimary
import net.lorrotra.lorrotra.composecommons.theme.DarkGrayOrSecondary
import net.lorrotra.lorrotra.composecommons.theme.DarkGreen
import net.lorrotra.lorrotra.composecommons.theme.LightAndDark
import net.lorrotra.lorrotra.composecommons.theme.LorrotraRed
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.composecommons.theme.toColor

/**
 * These aliases add names, not types, so values pass freely between each alias and the type it
 * names.
 */
typealias FlowItemIndicator = FlowItemBase

internal typealias ColoredIndicator = Bullet

typealias SaleAd = SmartySaleAd

/**
 * The state of a checkpoint row: its bullet and the colour of its title.
 */
enum class CheckpointStatus(val style: FlowItemIndicator, val titleColor: LightAndDark) {
    Passed(Bullet(FlowItemThemeColors.primaryColors), DarkGrayOrSecondary),
    Current(Bullet(FlowItemThemeColors.secondaryColors), DarkBlueOrPrimary),
    Exception(Bullet(LorrotraRed), LorrotraRed),
    Delivered(Bullet(DarkGreen), DarkGreen),
}

enum class DateTimeStyle(private val color: LightAndDark) {
    Default(DarkGrayOrSecondary),
    Disabled(FlowItemThemeColors.primaryColors);

    /**
     * The date and time of a row; empty when it has none.
     */
    @Composable
    fun format(dateTime: FormattedDateTime?): AnnotatedString = buildAnnotatedString {
        // A null dateTime yields an empty AnnotatedString with no separator.
        if (dateTime != null) {
            withStyle(MaterialTheme.typography._14spW400.toSpanStyle().copy(color = color.toColor())) {
                // Date comes first, then a comma and a space, then time: date d and time t give
                // "d, t".
                append("${dateTime.date}, ${dateTime.time}")
            }
        }
    }
}

enum class SubtitleStyler(val color: LightAndDark) {
    Default(DarkGrayOrSecondary),
    Disabled(FlowItemThemeColors.primaryColors),
}
