/*
 * Turns swipe sides and actions into what the item draws: a theme color and a drawable per side,
 * and a title per action read from the supplied strings. Color is a composable getter because it
 * reads MaterialTheme; the icon is a plain resource id.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.actions

import androidx.annotation.DrawableRes
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import net.lorrotra.lorrotra.composecommons.theme.negativeActionColor
import net.lorrotra.lorrotra.composecommons.theme.positiveActionColor
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings
import net.lorrotra.lorrotra.parcel.list.R
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.actions.ParcelItemActionsProps.Action
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.actions.ParcelItemActionsProps.Side

val Side.color: Color
    @Composable get() = when (this) {
        ParcelItemActionsProps.Side.Start -> MaterialTheme.colors.positiveActionColor
        // End always uses the negative color and bin icon, even when its action is MoveToArchive
        // rather than Delete.
        ParcelItemActionsProps.Side.End -> MaterialTheme.colors.negativeActionColor
    }

@get:DrawableRes
val Side.iconId: Int
    get() = when (this) {
        ParcelItemActionsProps.Side.Start -> R.drawable.ic_restore
        ParcelItemActionsProps.Side.End -> R.drawable.ic_bin_white
    }

/**
 * Each when covers every enum value, so adding one forces a branch here.
 */
fun Action.title(strings: ParcelListStrings): String = when(this) {
    ParcelItemActionsProps.Action.MoveToArchive -> strings.moveToArchive
    ParcelItemActionsProps.Action.RestoreFromArchive -> strings.restoreFromArchive
    ParcelItemActionsProps.Action.Delete -> strings.delete
}
