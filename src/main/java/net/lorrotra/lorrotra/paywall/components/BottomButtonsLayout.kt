/*
 * Draws a full-width row of three equal-width text links, with labels from a PaywallTexts instance
 * and a separate callback for each tap. BottomButtonsLayout lays out the row and hands each cell
 * to Item, which sets the text style and the tappable area; Preview shows the row inside
 * LorrotraTheme using sample texts.
 */
package net.lorrotra.lorrotra.paywall.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._12spW400
import net.lorrotra.lorrotra.paywall.data.PaywallTexts

@Composable
fun BottomButtonsLayout(
    texts: PaywallTexts,
    onTermsOfUseClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onRestorePurchaseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended rather than replaced. Bottom alignment lines up the cells'
    // bottom edges when one label wraps and becomes taller than the others.
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // Each weight(1f) gives the three cells equal shares of the width whatever the label
        // length, e.g. a 360dp row gives 120dp per cell.
        Item(
            text = texts.termsOfUseText,
            modifier = Modifier.weight(1f),
            onClick = onTermsOfUseClicked
        )
        Item(
            text = texts.privacyPolicyText,
            modifier = Modifier.weight(1f),
            onClick = onPrivacyPolicyClicked
        )
        Item(
            text = texts.restorePurchaseText,
            modifier = Modifier.weight(1f),
            onClick = onRestorePurchaseClicked
        )
    }
}

@Composable
private fun Item(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The 2dp bottom padding sits outside the clip and click area.
    // Clipping to CircleShape before clickable rounds the ripple into a pill. The 8dp vertical
    // padding comes after clickable, so it enlarges the touch target.
    Text(
        text = text,
        modifier.padding(bottom = 2.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp)
            .wrapContentHeight(),
        style = MaterialTheme.typography._12spW400,
        color = MaterialTheme.colors.secondary,
        textAlign = TextAlign.Center
    )
}

@DarkLightPreview
@Composable
private fun Preview() {
    LorrotraTheme {
        val texts = DataForPreview.texts
        BottomButtonsLayout(
            texts,
            {}, {}, {}
        )
    }
}
