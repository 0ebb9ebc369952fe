/*
 * Draws one selectable subscription card: a clickable surface that shows a border only while the
 * card is selected, holding a fixed-width column with the period label, a divider, the price per
 * period and the billing frequency text. All text comes from the ProductCardProps getters and from
 * the period's toAdverb and howOftenBilled calls, which take the screen strings. The card keeps no
 * state of its own, so the caller owns the selection and reacts to onClick. A preview toggles
 * selection in remembered state to show both looks.
 */
package net.lorrotra.lorrotra.paywall2.elements.product.cards.item

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.BooleanPreviewParameterProvider
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.blackOrWhite
import net.lorrotra.lorrotra.composecommons.theme.cardBackground
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrWhite
import net.lorrotra.lorrotra.composecommons.theme._10dp
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.composecommons.theme._14spW700
import net.lorrotra.lorrotra.composecommons.theme._18spW700
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenStrings
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenStringsMock

/**
 * The Surface overload that takes onClick is marked experimental in Compose Material, hence the
 * opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ProductCard(
    card: ProductCardProps,
    onClick: () -> Unit,
    strings: Paywall2ScreenStrings,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colors.cardBackground,
        border = when {
            // A 2dp accent stroke marks the selected card, while null leaves the surface with no
            // border at all.
            card.selected -> BorderStroke(2.dp, LegacyColors.accent)
            else -> null
        },
        onClick = onClick,
        shape = MaterialTheme.shapes._10dp,
    ) {
        // Width is fixed at 130dp, so longer labels wrap inside it. The two padding calls add up
        // to 12dp on each side, 20dp above and 24dp below.
        Column(
            modifier = Modifier
                .width(130.dp)
                .padding(horizontal = 12.dp)
                .padding(top = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = card.period.toAdverb(
                    strings,
                ),
                color = MaterialTheme.colors.deepDarkBlueOrWhite,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography._18spW700,
            )
            Spacer(modifier = Modifier.height(14.dp))
            // The divider uses the theme's black-or-white color at 12% opacity, so it stays faint
            // in both light and dark themes.
            Divider(
                color = MaterialTheme.colors.blackOrWhite.copy(alpha = 0.12f),
            )
            Spacer(modifier = Modifier.height(14.dp))
            Text(
                text = card.pricePerPeriod,
                color = MaterialTheme.colors.deepDarkBlueOrWhite,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography._14spW700,
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = card.period.howOftenBilled(
                    strings,
                ),
                color = MaterialTheme.colors.deepDarkBlueOrWhite,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography._14spW400,
            )
        }
    }
}

@DarkLightPreview
@Composable
private fun ProductCardPreview(
    @PreviewParameter(BooleanPreviewParameterProvider::class) initialChecked: Boolean
) {
    // Dropping three mocks and taking the first yields the fourth one, the every-six-months
    // product, with selected overridden by the preview parameter.
    val state = remember {
        mutableStateOf(
            ProductCardMocks.values.drop(3).first().copy(
                selected = initialChecked,
            )
        )
    }
    LorrotraTheme {
        ProductCard(
            strings = Paywall2ScreenStringsMock,
            modifier = Modifier
                .padding(16.dp),
            card = state.value,
            onClick = remember {
                {
                    // Each tap flips selection, so the preview alternates between the bordered and
                    // plain looks; wrapping the lambda in remember keeps one instance across
                    // recompositions.
                    state.value = state.value.copy(
                        selected = !state.value.selected
                    )
                }
            }
        )
    }
}
