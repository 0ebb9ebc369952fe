/*
 * Shows product cards in a horizontally scrollable row, with a fixed offset at both ends and wider
 * gaps when there are few cards. ProductCards picks the gap width, builds the row and passes the
 * list to Items. Items draws each card and puts a gap only between neighbours. The preview keeps
 * the list in local state and marks the tapped card as the selected one.
 */
package net.lorrotra.lorrotra.paywall2.elements.product.cards

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.elements.HorizontalSpacer
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenStrings
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenStringsMock
import net.lorrotra.lorrotra.paywall2.R
import net.lorrotra.lorrotra.paywall2.elements.product.cards.item.ProductCard
import net.lorrotra.lorrotra.paywall2.elements.product.cards.item.ProductCardProps
import androidx.compose.ui.tooling.preview.PreviewParameter

@Composable
internal fun ProductCards(
    modifier: Modifier = Modifier,
    items: List<ProductCardProps>,
    onClick: (ProductCardProps) -> Unit,
    strings: Paywall2ScreenStrings,
    horizontalOffset: Dp,
) {
    // Two or fewer cards get a 30 dp gap and three or more get 12 dp, so three cards are separated
    // by two 12 dp gaps.
    val innerSpace = if (items.size <= 2) {
        30.dp
    } else {
        12.dp
    }
    // IntrinsicSize.Max makes the row as tall as its tallest card, so fillMaxHeight in Items gives
    // every card that same height.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The offset spacers sit inside the scrolling row, so they scroll with the cards and keep
        // the offset before the first card and after the last one.
        HorizontalSpacer(horizontalOffset)
        Items(items, onClick, strings, innerSpace)
        HorizontalSpacer(horizontalOffset)
    }
}

@Composable
private fun Items(
    items: List<ProductCardProps>,
    onClick: (ProductCardProps) -> Unit,
    strings: Paywall2ScreenStrings,
    innerSpace: Dp,
) {
    items.forEachIndexed { index, props ->
        ProductCard(
            card = props,
            onClick = { onClick(props) },
            strings = strings,
            modifier = Modifier.fillMaxHeight(),
        )
        // No gap follows the last card, so n cards get n - 1 gaps.
        if (index < items.size - 1) {
            HorizontalSpacer(innerSpace)
        }
    }
}

@DarkLightPreview
@Composable
private fun ProductCardsPreview(
    @PreviewParameter(ProductCardsPreviewParameterProvider::class) initialItems: List<ProductCardProps>,
) {
    // The preview keeps its own copy of the list so that taps can change which card is selected.
    var state by remember { mutableStateOf(initialItems) }
    LorrotraTheme {
        ProductCards(
            modifier = Modifier,
            items = state,
            onClick = { productCard ->
                state = state.map { it.copy(selected = it == productCard) }
            },
            strings = Paywall2ScreenStringsMock,
            horizontalOffset = dimensionResource(R.dimen.margin_16_32_64),
        )
    }
}
