/*
 * Draws the parcel details top bar through AppToolbar, with the track number as the title and a
 * share icon at the end. Each of the three toolbar events goes to a private helper that reads the
 * props and forwards to ToolbarActions. Up calls onClose, a title click requests the track number,
 * and the end icon shares text.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import net.lorrotra.lorrotra.composecommons.elements.toolbar.AppToolbar
import net.lorrotra.lorrotra.parcel.details.R

@Composable
fun ParcelDetailsToolbar(
    props: ParcelDetailsToolbarProps,
    callbacks: ToolbarActions,
    modifier: Modifier = Modifier,
) {
    AppToolbar(
        title = props.trackNumber,
        modifier = modifier,
        onUpClick = {
            onBackClick(callbacks)
        },
        onTitleClick = {
            onTrackNumberClick(callbacks, props, it)
        },
        endIcon = painterResource(R.drawable.ic_share),
        onEndIconClick = {
            onShareClick(callbacks, props)
        }
    )
}

// Shares the share link, or the track number when there is no link.
private fun onShareClick(callbacks: ToolbarActions, props: ParcelDetailsToolbarProps) {
    // isBlank also treats a whitespace-only link as missing, so a shareLink of "  " shares the
    // track number instead.
    callbacks.shareText(
        if (props.shareLink.isBlank())
            props.trackNumber
        else
            props.shareLink
    )
}

/**
 * The string AppToolbar passes to the title click is ignored, and the request always carries
 * props.trackNumber.
 */
private fun onTrackNumberClick(
    callbacks: ToolbarActions,
    props: ParcelDetailsToolbarProps,
    @Suppress("UNUSED_PARAMETER")
    it: String
) {
    callbacks.emitTrackNumberRequest(props.trackNumber)
}

private fun onBackClick(callbacks: ToolbarActions) {
    callbacks.onClose()
}
