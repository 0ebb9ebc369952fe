/*
 * Draws the header of the track-number screen as a centred column: the input logo, a bold 34 sp
 * title and a 20 sp description. Both texts fill the width and are centre-aligned.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors

@Composable
fun OnboardingTrackNumberTopElements(
    modifier: Modifier = Modifier,
){
    // Only the column uses the caller's modifier, so the caller decides size and placement while
    // the children keep their fixed modifiers.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the logo as decorative for accessibility services. The
        // 24 dp vertical padding spaces it from the edge above and from the title.
        Image(
            painter = painterResource(R.drawable.onboarding_track_number_input_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 24.dp)
        )
        // Filling the width and centring the text keeps a wrapped long title centred across the
        // whole column.
        Text(
            text = stringResource(R.string.start_now),
            modifier = Modifier
                .fillMaxWidth(),
            color = LegacyColors.deepDarkBlue,
            fontSize = 34.sp,
            fontWeight = FontWeight.W700,
            textAlign = TextAlign.Center
        )
        // Padding comes before fillMaxWidth, so the 8 dp above and the 24 dp below sit outside the
        // text's own bounds.
        Text(
            text = stringResource(R.string.onboarding_description),
            modifier = Modifier
                .padding(top = 8.dp, bottom = 24.dp)
                .fillMaxWidth(),
            color = LegacyColors.darkBlue,
            fontSize = 20.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center
        )
    }
}
