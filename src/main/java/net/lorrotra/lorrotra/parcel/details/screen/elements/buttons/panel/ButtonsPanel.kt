/*
 * Draws the parcel-details action buttons as a padded column, picking which ones appear from a
 * ButtonsPanelState and sending taps to a ButtonsPanelListener. ButtonsPanel decides visibility
 * for each button, OptionalStyledTextButton leaves hidden ones out of composition, and
 * StyledTextButton applies the shared typography and the accent-or-red color before handing off to
 * SimpleTextButton. An archived parcel gets restore and delete, a tracked parcel gets
 * mark-as-delivered and move-to-archive, and any state other than ArchivedParcel gets
 * move-to-archive.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.elements.SimpleTextButton
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme._16spW400
import net.lorrotra.lorrotra.parcel.details.R

/**
 * Buttons stack in the order of the calls below; the strings supply the labels and only the state
 * decides which ones render.
 */
@Composable
fun ButtonsPanel(
    actions: ButtonsPanelState,
    strings: ButtonsPanelStrings,
    callbacks: ButtonsPanelListener,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(
            horizontal = dimensionResource(id = R.dimen.margin_16_32_64),
            vertical = 16.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember keyed on callbacks keeps the same bound method reference across recompositions
        // until a different listener is passed, so each button's onClick argument stays equal
        // between passes.
        OptionalStyledTextButton(
            text = strings.restore,
            accent = true,
            visible = actions == ButtonsPanelState.ArchivedParcel,
            onClick = remember(callbacks) { callbacks::addParcel }
        )
        OptionalStyledTextButton(
            text = strings.deleteParcel,
            accent = false,
            visible = actions == ButtonsPanelState.ArchivedParcel,
            onClick = remember(callbacks) { callbacks::confirmDeleteParcel }
        )
        OptionalStyledTextButton(
            text = strings.markTheParcelAsDelivered,
            accent = true,
            visible = actions == ButtonsPanelState.TrackedParcel,
            onClick = remember(callbacks) { callbacks::confirmMarkAsDelivered }
        )
        // The != check shows this button for every state except ArchivedParcel, so TrackedParcel
        // gets two buttons here while ArchivedParcel gets only restore and delete.
        OptionalStyledTextButton(
            text = strings.moveToArchive,
            accent = false,
            visible = actions != ButtonsPanelState.ArchivedParcel,
            onClick = remember(callbacks) { callbacks::confirmArchiveParcel }
        )
    }
}

@Composable
fun OptionalStyledTextButton(
    text: String,
    accent: Boolean,
    visible: Boolean,
    onClick: () -> Unit
) {
    // When hidden, nothing is emitted, so a hidden button takes no space in the column.
    if (visible) {
        StyledTextButton(
            text = text,
            onClick = onClick,
            accent = accent
        )
    }
}

@Composable
fun StyledTextButton(
    text: String,
    onClick: () -> Unit,
    accent: Boolean
) {
    val style = MaterialTheme.typography._16spW400
    // accent = true gives the accent color, used above for restore and mark-as-delivered; false
    // gives the red used for delete and archive.
    val color = if (accent) LegacyColors.accent else LegacyColors.lorrotraRed
    SimpleTextButton(
        onClick = onClick,
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = style,
        color = color
    )
}
