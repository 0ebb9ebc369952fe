/*
 * Draws one review card: five star icons above the review text and its author, centred in a
 * rounded, translucent white box. Both strings come from the props and are resolved with
 * stringValue() during composition.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evviren.compose.commons.values.stringValue

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme.interFamily

@Composable
fun OnboardingReview(props: OnboardingReviewProps, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its size and placement apply outside the clip,
    // background and inner padding; the background is clipped to the 12 dp rounded shape.
    Column(
        modifier.clip(RoundedCornerShape(12.dp)).background(Color.White.copy(alpha = 0.4f))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The card shows five stars for every review; the icons are decorative, so
            // contentDescription is null and screen readers skip them.
            repeat(5) {
                Image(
                    painterResource(R.drawable.ic_star),
                    contentDescription = null,
                    Modifier.padding(3.dp),
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        // With minLines and maxLines both set to 2, the text block always has the same height: a
        // one-line review still takes two lines, and a longer one is cut off with an ellipsis.
        Text(
            text = props.text.stringValue(),
            color = LegacyColors.deepDarkBlue,
            fontSize = 14.sp,
            fontFamily = interFamily,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2
        )
        Spacer(Modifier.height(4.dp))
        // The author line is larger than the review but drawn at half opacity. It has no line
        // limit, so a long name can make this card taller than the others.
        Text(
            text = props.author.stringValue(),
            color = LegacyColors.deepDarkBlue.copy(alpha = 0.5f),
            fontSize = 18.sp,
            fontFamily = interFamily,
            textAlign = TextAlign.Center
        )
    }
}
