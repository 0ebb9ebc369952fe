/*
 * Draws one line of bold text showing a track number. The row has a tile-coloured background and a
 * 1dp bottom divider, which is left out when the props mark it as the last row. A tap passes the
 * track number string to the TrackNumberHandler.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.theme._16spW700
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrPrimary
import net.lorrotra.lorrotra.composecommons.theme.divider
import net.lorrotra.lorrotra.composecommons.theme.tileBackground
import net.lorrotra.lorrotra.parcel.details.R

@Composable
fun ConsolidatedTrackNumber(
    props: ConsolidatedTrackNumberProps,
    callbacks: TrackNumberHandler,
    modifier: Modifier = Modifier
) {
    // Theme colours are read here in the composable scope because the drawing lambdas below cannot
    // read MaterialTheme themselves.
    val tileBackground = MaterialTheme.colors.tileBackground
    val divider = MaterialTheme.colors.divider

    // Both draw modifiers come before padding, so the background and divider cover the padded
    // bounds and the divider sits on the row's outer bottom edge. Because clickable comes first,
    // the whole padded row is the tap target. maxLines = 1 cuts off long numbers.
    Text(
        text = props.trackNumber,
        modifier = modifier
            .clickable { onTrackNumberClick(callbacks, props) }
            .drawBehind(RectBackgroundDrawer(tileBackground))
            .drawWithCache(
                DividerCacheDrawer(props.last, divider)
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen.margin_16_32_64),
                vertical = 12.dp
            )
            .fillMaxWidth(),
        color = MaterialTheme.colors.deepDarkBlueOrPrimary,
        maxLines = 1,
        style = MaterialTheme.typography._16spW700
    )
}

/**
 * Passes the displayed track number string to the handler.
 */
private fun onTrackNumberClick(
    callbacks: TrackNumberHandler,
    props: ConsolidatedTrackNumberProps
) {
    callbacks.onTrackNumberClicked(props.trackNumber)
}
