/*
 * Draws a rounded, translucent white banner with a shield image beside a bold title and a smaller
 * description, both taken from string resources. The caller's modifier is applied first, followed
 * by the banner's own margin, clip, background and inner padding.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import net.lorrotra.lorrotra.R

@Composable
fun SecurityBanner(
    modifier: Modifier = Modifier,
) {
    // Padding order matters here. The first 4 dp sits outside the clip and background as a margin,
    // and the second 10 dp sits inside as an inset. Swapping them changes where the white shape
    // ends.
    Row(
        modifier = modifier
            .padding(horizontal = 4.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White.copy(alpha = 0.3f))
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The image is decorative: a null content description keeps screen readers from announcing
        // it. Its 16 dp vertical padding lowers it against the text.
        Image(
            painter = painterResource(R.drawable.onboarding_track_number_input_shield),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .align(Alignment.Top),
        )

        Spacer(modifier = Modifier.width(10.dp))

        // The column's own align overrides the row's Top alignment, so the text block is centred
        // vertically within the row's height.
        Column(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With font padding dropped and a line height of 1 em, each title line is exactly its
            // 14 sp font size. Vertical spacing then comes only from the paddings and the spacer.
            Text(
                text = stringResource(R.string.data_is_secure),
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Start,
                letterSpacing = 0.sp,
                style = LocalTextStyle.current.copy(
                    lineHeight = 1.em,
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false
                    ),
                ),
            )

            Spacer(modifier = Modifier.height(4.dp))

            // At 11 sp, a line height of 1.31 em gives lines of about 14.4 sp, close to the
            // title's 14 sp line.
            Text(
                text = stringResource(R.string.data_is_secure_desc),
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontSize = 11.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Start,
                letterSpacing = 0.sp,
                style = LocalTextStyle.current.copy(
                    lineHeight = 1.31.em,
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false
                    ),
                ),
            )
        }
    }
}
