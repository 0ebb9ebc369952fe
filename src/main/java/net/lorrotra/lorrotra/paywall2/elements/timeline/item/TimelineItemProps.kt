/*
 * Describes the four fixed steps of a paywall timeline. Each item pairs a drawable icon, a title,
 * a subtitle, an optional image and a progress state. The companion factory builds the whole list
 * from two sets of screen strings.
 */
package net.lorrotra.lorrotra.paywall2.elements.timeline.item

import androidx.annotation.DrawableRes
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenStrings
import net.lorrotra.lorrotra.paywall2.R

data class TimelineItemProps(
    @DrawableRes val iconId: Int,
    val title: String,
    val subTitle: String,
    @DrawableRes val imageId: Int? = null,
    val state: State
) {
    enum class State {
        Passed, Current, Next
    }

    companion object {
        fun create(
            strings: Paywall2ScreenStrings,
            timelineStrings: Paywall2ScreenStrings.TimelineValues
        ): List<TimelineItemProps> {
            // Order matters: one Passed step, then the Current step, the only one with an image,
            // then two Next steps. The first step's subtitle is empty. Titles for steps 3 and 4
            // come from timelineStrings, and every other text comes from strings.
            return listOf(
                TimelineItemProps(
                    iconId = R.drawable.ic_done_bold,
                    title = strings.step1Title,
                    subTitle = "",
                    state = State.Passed
                ),
                TimelineItemProps(
                    iconId = R.drawable.ic_lock_bold,
                    title = strings.step2Title,
                    subTitle = strings.step2Subtitle,
                    state = State.Current,
                    imageId = R.drawable.img_map
                ),
                TimelineItemProps(
                    iconId = R.drawable.ic_bell_bold,
                    title = timelineStrings.step3Title,
                    subTitle = strings.step3Subtitle,
                    state = State.Next
                ),
                TimelineItemProps(
                    iconId = R.drawable.ic_star_bold,
                    title = timelineStrings.step4Title,
                    subTitle = strings.step4Subtitle,
                    state = State.Next
                )
            )
        }

    }
}
