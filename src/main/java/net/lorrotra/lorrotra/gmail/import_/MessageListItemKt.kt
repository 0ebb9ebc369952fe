/*
 * Draws one Gmail message row, with the subject and date on a top line and the snippet below. Each
 * text is cut to one line with an ellipsis. Tapping anywhere on the row passes its props to
 * onMessageSelected.
 */
package net.lorrotra.lorrotra.gmail.import_

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.elements.HorizontalSpacer
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.composecommons.theme._16spW400
import net.lorrotra.lorrotra.composecommons.theme._16spW700
import net.lorrotra.lorrotra.composecommons.theme.darkGrayOrSecondary
import net.lorrotra.lorrotra.composecommons.theme.deepDarkGrayOrPrimary
import net.lorrotra.lorrotra.composecommons.theme.grayOrSecondary

/**
 * Horizontal padding comes from a dimension resource, so it can differ by configuration. Because
 * clickable comes before padding, the padded area is tappable as well.
 */
@Composable
internal fun MessageListItem(
    props: MessageListItemProps,
    callbacks: GmailMessageListener,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .clickable { callbacks.onMessageSelected(props) }
        .padding(
            horizontal = dimensionResource(R.dimen.margin_16_32_64),
            vertical = 12.dp
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the subject all width left after the spacer and date, so a long subject
        // is ellipsized while the date keeps its full width.
        Text(
            text = props.subject,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.deepDarkGrayOrPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography._16spW700
        )
        // Keeps 8 dp between subject and date even when the subject is cut short.
        HorizontalSpacer(8.dp)
        Text(
            text = props.formattedDate,
            color = MaterialTheme.colors.grayOrSecondary,
            style = MaterialTheme.typography._14spW400
        )
    }
    // The snippet sits outside the Row, so it spans the full width under both the subject and the
    // date.
    Text(
        text = props.snippet,
        color = MaterialTheme.colors.darkGrayOrSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography._16spW400
    )
}
