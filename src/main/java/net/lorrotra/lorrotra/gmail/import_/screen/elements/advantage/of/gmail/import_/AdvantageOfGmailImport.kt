/*
 * Draws one advantage entry: an icon beside a column with a title above a description. Both texts
 * come from calling the props' title and description functions on the supplied strings, so any
 * strings implementation can be used. The preview renders each props value supplied by
 * AdvantageOfGmailImportMocks inside LorrotraTheme, using the mock strings.
 */
package net.lorrotra.lorrotra.gmail.import_.screen.elements.advantage.of.gmail.import_

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.elements.HorizontalSpacer
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrPrimary
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrSecondary
import net.lorrotra.lorrotra.composecommons.theme._15spW400
import net.lorrotra.lorrotra.composecommons.theme._16spW700

@Composable
fun AdvantageOfGmailImport(
	props: AdvantageOfGmailImportProps,
	strings: AdvantageOfGmailImportStrings,
	modifier: Modifier = Modifier,
) {
	// The row's height is set to the largest maximum intrinsic height among its children, so the
	// icon and the text column are laid out against one shared height.
	Row(
		modifier = modifier.height(IntrinsicSize.Max),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top
	) {
		// A null contentDescription marks the icon as decorative, so accessibility services skip
		// it.
		Image(
			painter = painterResource(props.iconId),
			contentDescription = null
		)
		HorizontalSpacer(14.dp)
		Column(
			verticalArrangement = Arrangement.SpaceEvenly,
			horizontalAlignment = Alignment.Start
		) {
			Text(
				text = props.title(strings),
				color = MaterialTheme.colors.deepDarkBlueOrPrimary,
				style = MaterialTheme.typography._16spW700
			)
			Text(
				text = props.description(strings),
				color = MaterialTheme.colors.deepDarkBlueOrSecondary,
				style = MaterialTheme.typography._15spW400
			)
		}
	}
}


@DarkLightPreview
@Composable
private fun AdvantageOfGmailImportPreview(
	@PreviewParameter(AdvantageOfGmailImportMocks::class) props: AdvantageOfGmailImportProps
) {
	// The theme wrapper is needed so that the MaterialTheme colors and typography extensions read
	// the app's values instead of the Material defaults.
	LorrotraTheme {
		AdvantageOfGmailImport(
			props = props,
			strings = AdvantageOfGmailImportStringsMock
		)
	}
}
