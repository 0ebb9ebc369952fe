/*
 * Lays out one flow item inside a caller's ConstraintLayout. On the left is an indicator,
 * optionally continued by a line down to the parent's bottom. To its right is a stack of an
 * optional date, an optional image, a title and a subtitle, closed by a spacer. Every child
 * attaches to refs created from the given scope, its content comes from the props and strings, and
 * each element's top anchor depends on which optional elements above it are present.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import net.lorrotra.lorrotra.composecommons.extensions.orEmpty

/**
 * Sizes shared by the indicator, icon, line and bottom spacer.
 */
internal object FlowPaddings {
    val Vertical = 4.dp

    val IconSize = 32.dp
    val LineWidth = 1.dp

}

internal class FlowItemContent(
    private val scope: ConstraintLayoutScope,
    private val props: FlowItemProps,
    private val strings: FlowItemStrings
) {

    /**
     * Must run inside the ConstraintLayout content that owns scope, since it creates refs and
     * constrainAs modifiers on it.
     */
    @Composable
    operator fun invoke() {
        val (indicatorRef, lineRef) = scope.createRefs()
        val (dateRef, iconRef, textRef, subtextRef, paddingRef) = scope.createRefs()
        // Bottom barrier below whichever of date and icon reaches lower; the title anchors to it
        // only when at least one of them is shown.
        val take2Barrier = scope.createBottomBarrier(dateRef, iconRef)
        with(scope) {
            with(props) {
                // Used only for the indicator, so the indicator column is 32dp wide with 4dp above
                // and below.
                val modifier = Modifier.padding(
                    vertical = FlowPaddings.Vertical
                ).width(FlowPaddings.IconSize)
                Indicator(
                    content,
                    modifier.constrainAs(indicatorRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                )
                // Runs from the indicator's bottom to the parent's bottom, centered under it;
                // fillToConstraints stretches its height over that span, so it grows with the text
                // beside it.
                if (hasBottomLine) Line(Modifier.width(FlowPaddings.LineWidth).constrainAs(lineRef) {
                        top.linkTo(indicatorRef.bottom)
                        bottom.linkTo(parent.bottom)
                        centerHorizontallyTo(indicatorRef)
                        height = Dimension.fillToConstraints
                    })

                val dateTime = dateTime()
                if (!dateTime.isNullOrEmpty()) {
                    Text(
                        text = dateTime.orEmpty(),
                        modifier = Modifier.constrainAs(dateRef) {
                            top.linkTo(indicatorRef.top)
                            start.linkTo(indicatorRef.end)
                        }
                    )
                }

                // Copied into a local so the null check can smart-cast it, since the interface
                // property has a getter.
                val imageId = imageId
                if (imageId != null) {
                    Image(
                        painterResource(imageId),
                        contentDescription = null,
                        modifier = Modifier.padding(
                            vertical = FlowPaddings.Vertical
                        ).constrainAs(iconRef) {
                            // With no date the icon aligns to the indicator's top, otherwise it
                            // sits under the date; both cases add a 2dp margin.
                            top.linkTo(
                                anchor = if (dateTime.isNullOrEmpty()) {
                                    indicatorRef.top
                                } else {
                                    dateRef.bottom
                                },
                                margin = 2.dp
                            )
                            start.linkTo(indicatorRef.end)
                        }
                    )
                }

                Text(
                    text = title(strings).orEmpty(),
                    modifier = Modifier.constrainAs(textRef) {
                        // below the date and the image when there are any
                        top.linkTo(
                            if (dateTime.isNullOrEmpty() && imageId == null) {
                                indicatorRef.top
                            } else {
                                take2Barrier
                            }
                        )
                        start.linkTo(indicatorRef.end)
                    },
                )

                val subtitle = subtitle(strings)
                Text(
                    subtitle.orEmpty(),
                    modifier = Modifier.constrainAs(subtextRef) {
                        // The 2dp gap is used only when a subtitle exists; an empty subtitle still
                        // composes an empty Text with no gap.
                        top.linkTo(textRef.bottom, if (subtitle.isNullOrEmpty()) 0.dp else 2.dp)
                        start.linkTo(textRef.start)
                    }
                )

                // Adds 16dp (4dp times 4) below the subtitle, so the item ends that far under its
                // text.
                Spacer(
                    modifier = Modifier.height(FlowPaddings.Vertical * 4).constrainAs(paddingRef) {
                        top.linkTo(subtextRef.bottom)
                    }
                )
            }
        }
    }
}
