/*
 * Draws the bottom purchase area of the paywall: a full-width purchase button, a caption about not
 * paying during the trial, and a row with terms and privacy policy links. PurchaseButtonPanel
 * stacks these in a centered Column and sends clicks to Paywall2ScreenCallbacks. The purchase
 * click reports the paywall together with the current product selection. The single
 * horizontalOffset sets the inset of both the button and the link row, so the two stay in step. A
 * preview draws the panel for the Paywall props case using mock products and no-op callbacks.
 */
package net.lorrotra.lorrotra.paywall2.elements.purchase.button.panel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.elements.VerticalSpacer
import net.lorrotra.lorrotra.composecommons.elements.primary.button2.PrimaryButton2
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrWhite
import net.lorrotra.lorrotra.composecommons.theme._4dp
import net.lorrotra.lorrotra.composecommons.theme._10spW400
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.paywall2.EmptyPaywall2ScreenCallbacks
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenCallbacks
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenMocks
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenProps
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenStrings
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenStringsMock
import net.lorrotra.lorrotra.paywall2.purchaseButtonText

@Composable
internal fun PurchaseButtonPanel(
    modifier: Modifier = Modifier,
    paywall: Paywall2ScreenProps.Paywall,
    products: Paywall2ScreenProps.Products,
    callbacks: Paywall2ScreenCallbacks,
    strings: Paywall2ScreenStrings,
    horizontalOffset: Dp
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(8.dp)
        PurchaseProductButton(
            text = products.purchaseButtonText(strings),
            animating = products.purchaseButtonAnimating,
            onClick = remember(paywall, callbacks, products) {
                {
                    callbacks.onProductForPurchaseSelected(
                        paywall,
                        products.selection
                    )
                }
            },
            horizontalOffset = horizontalOffset
        )
        VerticalSpacer(6.dp)
        // The trial length in days is formatted by the strings object, so the caption wording and
        // plurals live there.
        Text(
            text = strings.noNeedToPay(products.trialPeriodDays),
            modifier = Modifier.padding(
                horizontal = 36.dp
            ),
            color = MaterialTheme.colors.deepDarkBlueOrWhite.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography._10spW400
        )
        VerticalSpacer(6.dp)
        // This value is used both in the row's padding math and as each link's inner padding.
        // Changing it here shifts the clickable area but leaves the text where it is.
        val buttonsPadding = 4.dp
        Row(
            modifier = Modifier
                .fillMaxWidth()
                // the buttons' own padding is subtracted so their text lines up with the content
                .padding(
                    horizontal = horizontalOffset + 8.dp - buttonsPadding
                )
                .padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // SpaceBetween pushes terms to the start edge and privacy policy to the end edge of
            // the padded row.
            TermsOrPrivacyPolicyButton(
                text = strings.terms,
                onClick = remember(callbacks) {
                    {
                        callbacks.onTermsClick()
                    }
                },
                buttonsPadding = buttonsPadding
            )
            TermsOrPrivacyPolicyButton(
                text = strings.privacyPolicy,
                onClick = remember(callbacks) {
                    {
                        callbacks.onPrivacyPolicyClick()
                    }
                },
                buttonsPadding = buttonsPadding
            )
        }
    }
}

/**
 * Fills the width minus horizontalOffset on each side and passes the animating flag through to
 * PrimaryButton2.
 */
@Composable
private fun PurchaseProductButton(
    text: String,
    animating: Boolean,
    onClick: () -> Unit,
    horizontalOffset: Dp
) {
    PrimaryButton2(
        text = text,
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = horizontalOffset
            ),
        animating = animating
    )
}

/**
 * The modifier order matters. The clip comes before clickable so the ripple is bounded by the
 * rounded 4dp shape. The padding comes after clickable so the touch target includes the padding
 * around the text.
 */
@Composable
private fun TermsOrPrivacyPolicyButton(
    text: String,
    onClick: () -> Unit,
    buttonsPadding: Dp
) {
    Text(
        text = text,
        modifier = Modifier
            .clip(MaterialTheme.shapes._4dp)
            .clickable(
                onClick = remember(onClick) {
                    {
                        onClick()
                    }
                }
            )
            .padding(
                buttonsPadding
            ),
        color = MaterialTheme.colors.deepDarkBlueOrWhite.copy(alpha = 0.7f),
        textDecoration = TextDecoration.Underline,
        style = MaterialTheme.typography._14spW400
    )
}

@DarkLightPreview
@Composable
private fun PurchaseButtonPanelPreview(
    @PreviewParameter(Paywall2ScreenMocks::class) props: Paywall2ScreenProps,
) {
    LorrotraTheme {
        // Only the Paywall variant of the mock props draws anything. Any other variant leaves this
        // preview empty.
        if (props is Paywall2ScreenProps.Paywall) {
            PurchaseButtonPanel(
                modifier = Modifier,
                paywall = props,
                products = Paywall2ScreenMocks.freeTrial,
                callbacks = EmptyPaywall2ScreenCallbacks,
                strings = Paywall2ScreenStringsMock,
                horizontalOffset = 16.dp
            )
        }
    }
}
