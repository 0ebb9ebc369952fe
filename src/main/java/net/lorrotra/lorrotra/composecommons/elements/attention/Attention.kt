/*
 * Shows an icon above a centered line of text in a full-width column, with 16.dp of space on top
 * and 8.dp between them; the preview wraps it in the app theme with a bundled drawable.
 */
package net.lorrotra.lorrotra.composecommons.elements.attention

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.R
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrPrimary
import net.lorrotra.lorrotra.composecommons.theme._22spW700

@Composable
fun Attention(
	text: String,
	icon: Painter,
	modifier: Modifier = Modifier
) {
	// fillMaxWidth is added after the caller's modifier, so the column spans the available width
	// and CenterHorizontally centers both children in it.
	Column(modifier.fillMaxWidth(), Arrangement.Top, Alignment.CenterHorizontally) {
		Spacer(Modifier.height(16.dp))
		// A null content description gives the image no accessibility label.
		Image(icon, null)
		Spacer(Modifier.height(8.dp))
		Text(
			text,
			color = MaterialTheme.colors.deepDarkBlueOrPrimary,
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography._22spW700
		)
	}
}

@DarkLightPreview
@Composable
fun AttentionPreview() {
	LorrotraTheme {
		Attention(
			text = "Text",
			icon = painterResource(R.drawable.ic_attention),
		)
	}
}
