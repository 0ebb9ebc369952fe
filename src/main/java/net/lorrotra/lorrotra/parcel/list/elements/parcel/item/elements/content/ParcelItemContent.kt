/*
 * Draws one parcel row: a product image with an optional item counter, a title, an animated status
 * label with a subtitle, and a trailing column chosen by the parcel's status. ParcelItemContent
 * lays these regions out in one clickable Row and hands each to a private composable, passing the
 * same sizes (a 14.dp counter and an 8.dp gap) so the counter lines up whether it sits on the
 * image or beside the title. Row taps, label taps and the end of the "New" label's display time
 * are reported through ParcelItemCallbacks, keyed by parcelId. The preview keeps the props in
 * local state, so callbacks and taps can change the label and show the animations.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import coil.compose.AsyncImage

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

import net.lorrotra.lorrotra.composecommons.extensions.backgroundIf
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._10sp001spExcludeFontPadding
import net.lorrotra.lorrotra.composecommons.theme._10spW400
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.composecommons.theme._18spW700
import net.lorrotra.lorrotra.composecommons.theme._22spW400
import net.lorrotra.lorrotra.composecommons.theme._9spW700
import net.lorrotra.lorrotra.composecommons.theme.archivedIconTint
import net.lorrotra.lorrotra.composecommons.theme.darkerGrayOrSecondary
import net.lorrotra.lorrotra.composecommons.theme.deepDarkGrayOrPrimary
import net.lorrotra.lorrotra.composecommons.theme.grayOrSecondary
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings
import net.lorrotra.lorrotra.parcel.list.ParcelListStringsMock
import net.lorrotra.lorrotra.parcel.list.R
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemCallbacks
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemProps
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.content.elements.TrackingCompletedIndicator
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.deliveryAt
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.labelColor
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.lastStatusTextColor
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.updateIndicatorIcon
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.text

import ua.com.selmelio.labelview.LabelView

@Composable
internal fun ParcelItemContent(
    props: ParcelItemProps,
    cardStyle: Boolean,
    callbacks: ParcelItemCallbacks,
    strings: ParcelListStrings,
    modifier: Modifier = Modifier,
) {
    // Reports once the "New" label has stayed visible for three seconds.
    LaunchedEffect(props.parcelId, props.label) {
        // The effect is keyed on parcelId and label, so a label change within the three seconds
        // cancels the pending delay and starts the effect over. A row reused for another parcel
        // also starts over, so the callback never fires for a label that has already gone.
        if (props.label == ParcelItemProps.Label.New) {
            delay(3.seconds)
            callbacks.onLabelNewWasShownEnough(props.parcelId)
        }
    }

    // Bottom padding is 0.dp without an image and 4.dp with one, which leaves room under the 48.dp
    // image.
    Row(
        modifier
            .clickable { callbacks.onParcelClick(props.parcelId) }
            .padding(
                start = 16.dp,
                top = 10.dp,
                end = 16.dp,
                bottom = if (props.imageUrl == null) 0.dp else 4.dp,
            ),
    ) {
        // The 14.dp counter size matches the one given to CounterAndTitle, so the counter is the
        // same size on the image and beside the title.
        ImageWithCounter(props.imageUrl, props.formattedItemCount, 14.dp)
        // ImageWithCounter draws nothing without an image, so the gap is added only when an image
        // exists.
        if (props.imageUrl != null) {
            Spacer(Modifier.width(8.dp))
        }

        // weight(1f) gives the text column all the width left over, which pushes the indicator
        // column to the row's end edge; the title and subtitle then cut themselves short with an
        // ellipsis instead of growing.
        Column(Modifier.weight(1f)) {
            CounterAndTitle(props, 14.dp, 8.dp, cardStyle)
            LabelsAndSubtitle(props, callbacks, strings, 8.dp)
        }

        Spacer(Modifier.width(8.dp))

        // cardStyle is passed on as the expanded flag, which here also controls the title size.
        IndicatorAndDeliveryDate(props, cardStyle, strings)
    }
}

/**
 * Draws nothing when imageUrl is null; in that case CounterAndTitle places the counter in front of
 * the title instead.
 */
@Composable
private fun ImageWithCounter(
    imageUrl: String?,
    formattedItemCount: String?,
    itemCounterSize: Dp,
) {
    if (imageUrl != null) {
        if (formattedItemCount != null) {
            // Moves the counter so it overlaps the image's top-right corner.
            val counterOffset = itemCounterSize / 2 - 1.dp
            // With a 14.dp counter the offset is 14 / 2 - 1 = 6.dp, so the counter moves 6.dp
            // right and 6.dp up from the image's top-right corner.
            Box(contentAlignment = Alignment.TopStart) {
                ProductImage(imageUrl)
                ItemCounter(
                    formattedItemCount,
                    Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = counterOffset, y = -counterOffset),
                    itemCounterSize,
                )
            }
            // offset moves only where the counter is drawn, not the space it takes up, so this
            // 6.dp spacer reserves room for the part that sticks out and keeps it off the title.
            Spacer(Modifier.width(counterOffset))
        } else {
            ProductImage(imageUrl)
        }
    }
}

@Composable
private fun CounterAndTitle(
    props: ParcelItemProps,
    itemCounterSize: Dp,
    offset: Dp,
    expanded: Boolean,
) {
    // The counter goes inline only when there is no image to put it on; when both the image and
    // the count are null, only the title is shown.
    if (props.imageUrl == null && props.formattedItemCount != null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ItemCounter(props.formattedItemCount, minSize = itemCounterSize)
            Spacer(Modifier.width(offset))
            Title(props.title, expanded)
        }
    } else {
        Title(props.title, expanded)
    }
}

@Composable
private fun LabelsAndSubtitle(
    props: ParcelItemProps,
    callbacks: ParcelItemCallbacks,
    strings: ParcelListStrings,
    offset: Dp,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(contentAlignment = Alignment.TopStart) {
            // Each Label entry gets its own AnimatedVisibility, stacked in one Box. When the label
            // changes, the old one shrinks while the new one grows in the same place, each over
            // 300 ms.
            ParcelItemProps.Label.entries.forEach { label ->
                androidx.compose.animation.AnimatedVisibility(
                    visible = props.label == label,
                    enter = expandHorizontally(animationSpec = tween(300)),
                    exit = shrinkHorizontally(animationSpec = tween(300)),
                ) {
                    Label(
                        text = label.text(strings),
                        color = label.labelColor,
                        modifier = Modifier.padding(vertical = offset),
                        onClick = { callbacks.onLabelClick(props.parcelId, label) },
                    )
                }
            }
        }
        // The gap after the label grows in 150 ms but shrinks over 600 ms, twice the 300 ms it
        // takes a label to shrink. When the label becomes null, the gap is therefore still closing
        // after the label is gone.
        AnimatedVisibility(
            visible = props.label != null,
            enter = expandHorizontally(animationSpec = tween(150)),
            exit = shrinkHorizontally(animationSpec = tween(600)),
        ) {
            Spacer(Modifier.width(offset))
        }
        Subtitle(
            props.subtitle,
            props.lastStatusTextColor,
            Modifier.padding(vertical = offset),
        )
    }
}

@Composable
private fun IndicatorAndDeliveryDate(
    props: ParcelItemProps,
    expanded: Boolean,
    strings: ParcelListStrings,
) {
    Column(horizontalAlignment = Alignment.End) {
        // Only the BeingTracked branch shows the update indicator and delivery time; the other two
        // show a single status element.
        when (val status = props.status) {
            is ParcelItemProps.Status.BeingTracked -> {
                UpdateIndicator(props.updateIndicatorIcon, status.updating)
                Spacer(Modifier.height(4.dp))
                // Both the caption and the value are left out when deliveryAt is null or blank;
                // for example, a value of spaces only shows neither.
                props.deliveryAt?.takeIf(String::isNotBlank)?.let { at ->
                    DeliveryAtLabel(strings.deliveryAtLabel)
                    DeliveryAtValue(at)
                }
            }
            is ParcelItemProps.Status.Archived -> {
                Icon(
                    painter = painterResource(R.drawable.ic_archive),
                    contentDescription = strings.inArchiveLabel,
                    tint = MaterialTheme.colors.archivedIconTint,
                )
            }
            is ParcelItemProps.Status.TrackingCompleted -> {
                // The expanded flag passed here is the row's cardStyle.
                TrackingCompletedIndicator(status, expanded, strings)
            }
        }
    }
}

@Composable
private fun ProductImage(productImageUrl: String?, modifier: Modifier = Modifier) {
    // Coil loads the URL and draws it in a 48.dp square, clipped to the theme's medium shape;
    // there is no content description, so screen readers skip it.
    AsyncImage(
        model = productImageUrl,
        contentDescription = null,
        modifier = modifier
            .size(48.dp)
            .clip(MaterialTheme.shapes.medium)
            .backgroundIf(false, Color.Green),
    )
}

@Composable
private fun ItemCounter(
    formattedItemCount: String?,
    modifier: Modifier = Modifier,
    minSize: Dp,
) {
    // defaultMinSize makes the badge at least minSize in both directions, while longer text can
    // make it wider; the text is drawn in the background color on the primary color.
    Box(
        modifier = modifier
            .defaultMinSize(minSize, minSize)
            .background(MaterialTheme.colors.primary, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "$formattedItemCount",
            color = MaterialTheme.colors.background,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography._10spW400,
        )
    }
}

@Composable
private fun Title(title: String, expanded: Boolean, modifier: Modifier = Modifier) {
    // Card style uses 22sp weight 400 and the list style uses 18sp weight 700; either way the
    // title stays on one line with an ellipsis.
    Text(
        text = title,
        modifier = modifier,
        color = MaterialTheme.colors.deepDarkGrayOrPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = if (expanded) {
            MaterialTheme.typography._22spW400
        } else {
            MaterialTheme.typography._18spW700
        },
    )
}

@Composable
private fun Label(text: String, color: Color, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val shape = RoundedCornerShape(4.dp)
    val style = MaterialTheme.typography._9spW700
    // The background is drawn before the clip and the click handler, and the padding comes last.
    // The tappable, ripple-clipped area therefore includes the 4.dp by 2.dp padding around the
    // text.
    Text(
        text = text,
        modifier = modifier
            .background(color = color, shape = shape)
            .clip(shape)
            .clickable { onClick() }
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = MaterialTheme.colors.surface,
        style = style,
    )
}

@Composable
private fun Subtitle(text: String, color: Color, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography._14spW400,
    )
}

@Composable
private fun UpdateIndicator(icon: Int, updating: Boolean, modifier: Modifier = Modifier) {
    // The theme color is read here, during composition, because the factory lambda is not
    // composable and cannot read MaterialTheme.
    val collapsedLabelColor = MaterialTheme.colors.primary.toArgb()
    // The factory builds the LabelView once and sets its colors and first icon. The update block
    // runs again on recomposition, so a new icon or updating flag is applied to the existing view.
    // onReset clears the running animation when a lazy list reuses the view for another item.
    AndroidView(
        factory = { ctx ->
            LabelView(ctx).apply {
                setCollapsedLabelColor(collapsedLabelColor)
                setExpandedLabelColor(LegacyColors.airplaneBackground.toArgb())
                setIconResource(icon)
            }
        },
        modifier = modifier,
        onReset = LabelView::clearAnimation,
        update = {
            it.setIconResource(icon)
            it.setMoving(updating)
        },
    )
}

@Composable
private fun DeliveryAtLabel(label: String, modifier: Modifier = Modifier) {
    Text(
        text = label,
        modifier = modifier,
        color = MaterialTheme.colors.grayOrSecondary,
        style = MaterialTheme.typography._10sp001spExcludeFontPadding,
    )
}

@Composable
private fun DeliveryAtValue(value: String, modifier: Modifier = Modifier) {
    Text(
        text = value,
        modifier = modifier,
        color = MaterialTheme.colors.darkerGrayOrSecondary,
        style = MaterialTheme.typography._9spW700,
    )
}

@DarkLightPreview
@Composable
private fun ParcelItemContentPreview(@PreviewParameter(ParcelItemContentPreviewParameterProvider::class) item: ParcelItemProps) {
    // The props are kept in state so the callbacks and click handler below can change the label
    // and recompose the preview.
    val state = remember { mutableStateOf(item) }

    LorrotraTheme {
        ParcelItemContent(
            state.value,
            false,
            object : ParcelItemCallbacks {
                override fun onParcelClick(parcelId: Long) {
                }

                override fun onDeleteClick(parcelId: Long) {
                }

                override fun onMoveToArchiveClick(parcelId: Long) {
                }

                override fun onRestoreFromArchiveClick(parcelId: Long) {
                }

                override fun onLabelClick(parcelId: Long, label: ParcelItemProps.Label) {
                }

                override fun onLabelNewWasShownEnough(parcelId: Long) {
                    // This copies the real behavior of clearing the "New" label once its time is
                    // up, so the preview shows the exit animation three seconds after New appears.
                    state.value = state.value.copy(label = null)
                }
            },
            ParcelListStringsMock,
            Modifier
                .clickable {
                    // Each tap toggles the label: Updated becomes New, and New or null becomes
                    // Updated. Setting New starts the three-second effect again, which later
                    // clears the label to null.
                    state.value = state.value.copy(
                        label = if (state.value.label == ParcelItemProps.Label.Updated) {
                            ParcelItemProps.Label.New
                        } else {
                            ParcelItemProps.Label.Updated
                        },
                    )
                }
                .fillMaxWidth(),
        )
    }
}
