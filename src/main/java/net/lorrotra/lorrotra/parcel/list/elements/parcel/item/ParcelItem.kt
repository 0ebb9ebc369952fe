/*
 * Renders one parcel row whose content can be swiped sideways to reveal action buttons drawn
 * beneath it. The available actions depend on whether the parcel is archived, and each side that
 * has an action gets a drag anchor one action width away from the centre. An
 * AnchoredDraggableState holds the drag offset, and a SideEffect pushes the current anchors into
 * it after every composition. Clicking an action passes the parcel id to the matching callback.
 * The previews wrap the row in the theme with mock callbacks and strings.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item

import androidx.compose.animation.core.tween
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings
import net.lorrotra.lorrotra.parcel.list.ParcelListStringsMock
import net.lorrotra.lorrotra.parcel.list.R
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.actions.ParcelItemActions
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.actions.ParcelItemActionsProps
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.content.ParcelItemContent

/**
 * Shared snap animation used when a released drag settles on an anchor.
 */
private val actionAnimationSpec = tween<Float>(durationMillis = 150)

@Composable
fun ParcelItem(
    props: ParcelItemProps,
    cardStyle: Boolean,
    callbacks: ParcelItemCallbacks,
    strings: ParcelListStrings,
    modifier: Modifier = Modifier,
) {
    // Archived parcels get a different action set, which in turn decides which drag anchors exist.
    val actionsProps = ParcelItemActionsProps.get(props.status is ParcelItemProps.Status.Archived)
    val actionWidth = 100.dp
    val density = LocalDensity.current
    // The anchor set is rebuilt only when density or the action set changes. With density 2.0, the
    // 100 dp width becomes 200 px: an end-side action adds Start at -200f, so the content slides
    // left, and a start-side action adds End at +200f. With no action on either side, only Center
    // exists and the row cannot move.
    val anchors by lazy(
        remember(density, actionsProps) {
            {
                DraggableAnchors {
                    actionsProps.actionOn(ParcelItemActionsProps.Side.End)?.let {
                        DragValue.Start at -density.run { actionWidth.toPx() }
                    }
                    DragValue.Center at 0f
                    actionsProps.actionOn(ParcelItemActionsProps.Side.Start)?.let {
                        DragValue.End at density.run { actionWidth.toPx() }
                    }
                }
            }
        }
    )
    // Remembered with no keys, so the threshold lambdas keep the density from first composition. A
    // release settles on the next anchor only after a 56 dp drag or a fling faster than 125 dp per
    // second.
    val state = remember {
        AnchoredDraggableState(
            initialValue = DragValue.Center,
            positionalThreshold = { density.run { 56.dp.toPx() } },
            velocityThreshold = { density.run { 125.dp.toPx() } },
            snapAnimationSpec = actionAnimationSpec,
            decayAnimationSpec = exponentialDecay()
        )
    }
    // The state is created without anchors, so they are supplied after each successful
    // composition; this also picks up a new set when the archived status changes.
    SideEffect { state.updateAnchors(anchors) }
    // Card style rounds the corners using the theme's medium shape; the list style stays square.
    val shape: Shape = if (cardStyle) {
            MaterialTheme.shapes.medium
    } else {
        RectangleShape
    }
    // Max intrinsic height makes the actions beneath as tall as the content they sit under.
    Surface(
        modifier = modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.margin_0_32_64)
            )
            .height(IntrinsicSize.Max),
        shape = shape,
    ) {
        // Drawn first, so the actions stay hidden until the content above is dragged aside.
        ParcelItemActions(
            strings = strings,
            props = actionsProps,
            actionWidth = actionWidth,
            onActionClick = { action: ParcelItemActionsProps.Action ->
                when (action) {
                    ParcelItemActionsProps.Action.RestoreFromArchive ->
                        callbacks.onRestoreFromArchiveClick(props.parcelId)

                    ParcelItemActionsProps.Action.MoveToArchive ->
                        callbacks.onMoveToArchiveClick(props.parcelId)


                    ParcelItemActionsProps.Action.Delete ->
                        callbacks.onDeleteClick(props.parcelId)
                }
                anchors.closestAnchor(0f)
            },
            modifier = Modifier.fillMaxHeight()
        )
        // The lambda form of offset reads the drag position during placement, moving the content
        // without recomposing. The surface-coloured background hides the actions until a swipe
        // reveals them.
        ParcelItemContent(
            props = props,
            cardStyle = cardStyle,
            callbacks = callbacks,
            strings = strings,
            modifier = Modifier
                .fillMaxSize()
                .offset { IntOffset(state.requireOffset().roundToInt(), 0) }
                .background(color = MaterialTheme.colors.surface)
                .anchoredDraggable(state, Orientation.Horizontal)
        )
    }
}

/** Standard Preview **/

@DarkLightPreview
@Composable
private fun ParcelItemPreview(
    @PreviewParameter(ParcelItemPreviewParameterProvider::class) item: ParcelItemProps
) {
    // Shows each provided parcel variant in the flat list style.
    BaseParcelItemPreview(item = item, cardStyle = false)
}

@DarkLightPreview
@Composable
private fun ParcelItemContentExpanded() {
    // Shows the prototype parcel in card style.
    BaseParcelItemPreview(
        item = ParcelItemMocks.prototype,
        cardStyle = true
    )
}

/**
 * Pads the row over a dark grey background so the card edges show in the preview.
 */
@Composable
private fun BaseParcelItemPreview(item: ParcelItemProps, cardStyle: Boolean) {
    LorrotraTheme {
        ParcelItem(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.DarkGray)
                .padding(8.dp),
            props = item,
            cardStyle = cardStyle,
            callbacks = ParcelItemCallbacksMock,
            strings = ParcelListStringsMock
        )
    }
}
