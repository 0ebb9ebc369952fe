/*
 * Renders a centered block with a gray caption above a comma-separated line of tappable track
 * numbers. OtherTrackNumbers picks the caption from the provider's concrete type. It then passes
 * the provider's numbers and the handler to extraTrackNumbers, which builds an annotated string in
 * which each number is a clickable link. Tapping a link calls requestTrackNumberInfo on the
 * handler with that number's text.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.composecommons.theme._16spW700
import net.lorrotra.lorrotra.composecommons.theme.darkBlueOrSecondary
import net.lorrotra.lorrotra.composecommons.theme.darkGrayOrSecondary
import net.lorrotra.lorrotra.parcel.details.R

@Composable
fun OtherTrackNumbers(
    props: OtherTrackNumbersProvider,
    strings: OtherTrackNumbersStrings,
    callbacks: OtherTrackNumbersHandler,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.margin_16_32_64)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only ConsolidationTrackNumbers gets the consolidated-parcel caption, while
        // ExtraTrackNumbers or any other provider falls back to additionalNumbers.
        val partOfConsolidatedParcel = when (props) {
            is ConsolidationTrackNumbers -> strings.partOfConsolidatedParcel
            else -> strings.additionalNumbers
        }
        Text(
            text = partOfConsolidatedParcel,
            color = MaterialTheme.colors.darkGrayOrSecondary,
            style = MaterialTheme.typography._14spW400
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = extraTrackNumbers(props.getNumbers(), callbacks),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Marked composable because it reads theme values and uses remember while building the string.
 */
@Composable
fun extraTrackNumbers(
    trackNumbers: List<String>,
    callbacks: OtherTrackNumbersHandler
) = buildAnnotatedString {
    trackNumbers.forEachIndexed { index, trackNumber ->
        val onClick = remember(callbacks, trackNumber) {
            LinkInteractionListener {
                callbacks.requestTrackNumberInfo(trackNumber)
            }
        }

        // Takes the 16sp bold typography, recolours it, and converts it to a span style so it can
        // serve as the link's style.
        val styles = TextLinkStyles(
            style = MaterialTheme.typography._16spW700.copy(
                color = MaterialTheme.colors.darkBlueOrSecondary
            ).toSpanStyle()
        )

        // The track number serves both as the link tag and as the visible text.
        withLink(LinkAnnotation.Clickable(trackNumber, styles, onClick)) {
            append(trackNumber)
        }

        // A separator goes only between items, so ["A","B","C"] gives "A, B, C" and an empty list
        // yields an empty string.
        if (index != trackNumbers.lastIndex) append(", ")
    }
}
