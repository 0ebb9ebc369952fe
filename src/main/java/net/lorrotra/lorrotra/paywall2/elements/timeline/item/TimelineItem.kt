/*
 * Draws one timeline entry as a column: a row with an icon and a bold title, then a faded subtitle
 * or a fixed gap, then an optional image. The subtitle and the image share one start indent so
 * they line up under the title. The item's state goes to TimelineIcon and also decides whether the
 * title is struck through. A private dark/light preview draws the item once for each value from
 * the preview parameter provider.
 */
package net.lorrotra.lorrotra.paywall2.elements.timeline.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.composecommons.theme._18spW700
import net.lorrotra.lorrotra.composecommons.theme._8dp
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrWhite
import net.lorrotra.lorrotra.paywall2.R

@Composable
fun TimelineItem(
    modifier: Modifier = Modifier,
    item: TimelineItemProps
) {
    // The same 12dp is used three times: as the gap between the icon and the title, as part of the
    // indent below, and as the gap height when there is no subtitle.
    val spacing = 12.dp

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            TimelineIcon(
                icon = painterResource(id = item.iconId),
                state = item.state
            )

            Spacer(modifier = Modifier.width(spacing))

            // Only the Passed state strikes through the title, and every other state leaves it
            // plain. The 4dp top padding moves the title down a little against the top-aligned
            // icon.
            Text(
                text = item.title,
                color = MaterialTheme.colors.deepDarkBlueOrWhite,
                style = MaterialTheme.typography._18spW700.copy(
                    textDecoration = if(item.state == TimelineItemProps.State.Passed) {
                        TextDecoration.LineThrough
                    } else {
                        TextDecoration.None
                    }
                ),
                modifier = Modifier.padding(
                    top = 4.dp
                )
            )
        }

        // Aligns the content below with the title, right of the icon
        val textStartPadding = FlyingCircleBackgroundDiameter + spacing

        // isNotBlank also treats a subtitle of only whitespace as missing, so the item gets the
        // fixed spacer instead of an empty text line.
        if(item.subTitle.isNotBlank()) {
            Text(
                text = item.subTitle,
                color = MaterialTheme.colors.deepDarkBlueOrWhite,
                style = MaterialTheme.typography._14spW400,
                modifier = Modifier
                    .alpha(0.7f)
                    .padding(
                    start = textStartPadding
                )
            )
        } else {
            Spacer(modifier = Modifier.height(spacing))
        }

        // A null imageId draws nothing and adds no space. The modifier order matters: the outer
        // padding places the box, then clip rounds it, then the 10%-alpha accent background fills
        // the rounded shape, and the last 10dp padding insets the cropped image inside that tinted
        // box.
        item.imageId?.let { imageId ->
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = textStartPadding,
                        top = 6.dp,
                        end = dimensionResource(id = R.dimen.margin_16_32_64)
                    )
                    .clip(
                        shape = MaterialTheme.shapes._8dp
                    )
                    .background(
                        color = LegacyColors.accent.copy(
                            alpha = 0.1f
                        )
                    )
                    .padding(
                        all = 10.dp
                    )
            )
        }



    }

}

@DarkLightPreview
@Composable
private fun TimelinePreview(
    @PreviewParameter(TimelineItemPreviewParameterProvider::class) item: TimelineItemProps
) {
    // The theme wrapper supplies the MaterialTheme colors, typography and shapes that TimelineItem
    // reads.
    LorrotraTheme {
        TimelineItem(
            modifier = Modifier.fillMaxWidth(),
            item = item
        )
    }

}
