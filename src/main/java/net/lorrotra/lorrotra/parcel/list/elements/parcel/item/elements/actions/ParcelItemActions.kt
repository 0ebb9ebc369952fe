/*
 * Renders a horizontal strip with an optional action panel at the start edge and another at the
 * end edge, each a colored clickable column with an icon above a title. ParcelItemActions asks the
 * props for one action per Side through OptionalAction, which emits nothing when that side has
 * none, and Action draws the panel itself. A click passes the chosen Action back through the
 * caller's onActionClick.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.actions

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme._13spW400
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings
import net.lorrotra.lorrotra.parcel.list.ParcelListStringsMock
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.actions.ParcelItemActionsProps.Action
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.actions.ParcelItemActionsProps.Side

/**
 * Both panels get the same actionWidth, and the weighted spacer between them takes whatever width
 * is left over.
 */
@Composable
fun ParcelItemActions(
    strings: ParcelListStrings,
    props: ParcelItemActionsProps,
    actionWidth: Dp,
    onActionClick: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Max sets the row's height to the tallest child's intrinsic height, which gives
    // fillMaxHeight in the panels a bounded height to fill, so both panels come out equally tall.
    Row(
        modifier
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OptionalAction(
            side = Side.Start,
            props = props,
            width = actionWidth,
            strings = strings,
            onClick = onActionClick
        )

        // Because the spacer absorbs all free width, the end panel sits at the trailing edge even
        // when the start side has no action.
        Spacer(Modifier.weight(1f))

        OptionalAction(
            side = Side.End,
            props = props,
            width = actionWidth,
            strings = strings,
            onClick = onActionClick
        )
    }
}

@Composable
private fun OptionalAction(
    side: Side,
    props: ParcelItemActionsProps,
    width: Dp,
    strings: ParcelListStrings,
    onClick: (Action) -> Unit,
) {
    // If actionOn returns null for this side, the let block is skipped and the side stays empty;
    // color and icon come from the side, while the title comes from the action.
    props.actionOn(side)?.let { action ->
        Action(
            title = action.title(strings),
            color = side.color,
            iconId = side.iconId,
            onClick = { onClick(action) },
            modifier = Modifier
                .fillMaxHeight()
                .width(width)
        )
    }
}

@Composable
private fun Action(
    title: String,
    color: Color,
    @DrawableRes iconId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier
            .background(color)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative; the title text beside it carries
        // the meaning.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = title,
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography._13spW400,
        )
    }
}


@DarkLightPreview
@Composable
private fun ParcelItemActionsPreview(
    @PreviewParameter(provider = ParcelSwipeActionsPreviewParameterProvider::class)
    archived: Boolean,
) {
    val strings = ParcelListStringsMock
    // The props are built from the archived flag, so each value from the preview parameter
    // provider shows its own set of actions.
    val props = ParcelItemActionsProps.get(archived)
    ParcelItemActions(
        strings = strings,
        props = props,
        actionWidth = 100.dp,
        onActionClick = {}
    )
}
