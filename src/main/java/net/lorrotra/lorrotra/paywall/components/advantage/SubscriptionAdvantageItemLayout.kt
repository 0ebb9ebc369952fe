/*
 * Draws one paywall advantage as a horizontal row: a 32 dp icon on a primary-colored small-shape
 * background, then a 6 dp gap, then the advantage text in the button typography, all centered
 * vertically. The caller supplies outer padding and sizing through modifier. The preview renders a
 * single item inside LorrotraTheme.
 */
package net.lorrotra.lorrotra.paywall.components.advantage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.paywall.R

@Composable
fun SubscriptionAdvantageItemLayout(
    advantage: SubscriptionAdvantageProps,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription makes the icon decorative, so accessibility services announce
        // only the text beside it.
        Icon(
            painter = painterResource(advantage.iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .background(
                    color = MaterialTheme.colors.primary,
                    shape = MaterialTheme.shapes.small
                ),
            tint = MaterialTheme.colors.background,
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = advantage.text,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.button,
        )
    }
}

@DarkLightPreview
@Composable
private fun Preview() {
    LorrotraTheme(false) {
        SubscriptionAdvantageItemLayout(
            SubscriptionAdvantageProps("No ads", R.drawable.ic_no_ad),
            Modifier.padding(12.dp))
    }
}
