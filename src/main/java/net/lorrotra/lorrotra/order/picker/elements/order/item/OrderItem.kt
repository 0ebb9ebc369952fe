/*
 * Renders one order entry as a clickable card: an optional 60dp thumbnail loaded from a URL sits
 * beside a column holding the track number and the last status text. OrderItem owns the layout and
 * the click handling, and hands each visual piece to a private composable that fixes its size,
 * color, typography and line limit. The preview feeds sample props from a parameter provider into
 * the card inside the app theme.
 */
package net.lorrotra.lorrotra.order.picker.elements.order.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.lorrotra.lorrotra.composecommons.extensions.backgroundIf
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.composecommons.theme._18spW700
import net.lorrotra.lorrotra.composecommons.theme._4dp
import net.lorrotra.lorrotra.composecommons.theme.deepDarkGrayOrPrimary
import net.lorrotra.lorrotra.composecommons.theme.grayOrSecondary

@Composable
fun OrderItem(
    props: OrderItemProps,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Max sizes the Surface to its tallest child, so the Row's fillMaxSize fills
    // exactly that measured content height rather than the parent's full maximum.
    Surface(
        modifier = modifier
            .height(IntrinsicSize.Max),
        shape = MaterialTheme.shapes._4dp
    ) {
        // clickable is applied before background and padding, so the ripple and the touch area
        // cover the whole padded row and not only the inset content.
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .background(color = MaterialTheme.colors.surface)
                .padding(8.dp)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val imageUrl = props.imageUrl
            // A blank URL such as "" or "   " skips both the image and its 12dp spacer, so the
            // text column starts right at the row's left padding.
            if (imageUrl.isNotBlank()) {
                ImageUrl(
                    url = imageUrl,
                )
                Spacer(modifier = Modifier.width(12.dp))
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TrackNumber(text = props.trackNumber)
                LastStatus(text = props.lastStatus)
            }
        }
    }
}

@Composable
private fun ImageUrl(
    url: String,
    modifier: Modifier = Modifier,
) {
    // A null contentDescription makes the thumbnail decorative for accessibility services, and the
    // clip uses the same 4dp shape as the card surface.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier
            .size(60.dp)
            .clip(MaterialTheme.shapes._4dp)
            .backgroundIf(
                false,
                Color.Green
            ),
    )
}

@Composable
private fun TrackNumber(
    text: String,
    modifier: Modifier = Modifier
) {
    // The track number stays on one line and is ellipsized when it is wider than the space left
    // beside the image.
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.deepDarkGrayOrPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography._18spW700
    )
}

@Composable
private fun LastStatus(
    text: String,
    modifier: Modifier = Modifier
) {
    // The status may wrap to two lines before ellipsizing, so a long status grows the card by at
    // most one extra text line.
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.grayOrSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography._14spW400,
    )
}

@DarkLightPreview
@Composable
private fun OrderItemPreview(
    @PreviewParameter(
        provider = OrderItemPreviewParameterProvider::class,
    )
    props: OrderItemProps
) {
    // The gray background and padding sit outside the Surface, so the card's edges and rounded
    // shape stay visible in both the dark and light preview renders.
    LorrotraTheme {
        OrderItem(
            props = props,
            onClick = {},
            modifier = Modifier
                .background(Color.LightGray)
                .padding(8.dp)
        )
    }
}
