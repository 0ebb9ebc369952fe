/*
 * Draws a loading row in a Compose surface: a progress spinner, a loading caption and, only when a
 * cancel callback is given, a text button at the far end that calls it. The preview renders the
 * row inside the app theme with a no-op cancel, so the button slot appears.
 */
package net.lorrotra.lorrotra.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.blackOrPrimary

@Composable
fun Content(
	onCancel: (() -> Unit)?
) {
	Surface(){
		Row(
			modifier =  Modifier.padding(8.dp),
			horizontalArrangement = Arrangement.Center,
			verticalAlignment = Alignment.CenterVertically
		){
			// Padding is applied before the size, so the 40 dp indicator plus 16 dp on each side
			// takes 72 dp of width before the caption.
			CircularProgressIndicator(
				modifier = Modifier
					.padding(16.dp)
					.size(40.dp)
			)
			Text(
				text = stringResource(R.string.loading_general),
				color = MaterialTheme.colors.blackOrPrimary,
				fontSize = 14.sp
			)
			// The weighted spacer takes all leftover width, which pushes the optional button to
			// the row's end edge.
			Spacer(Modifier.weight(1f))
			if (onCancel != null) {
				TextButton(onClick = { onCancel() }) {
					EmptyComposable()
				}
			}
		}
	}
}


@Preview
@Composable
fun ContentPreview() {
	LorrotraTheme {
		Content(onCancel = {})
	}
}
