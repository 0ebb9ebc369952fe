/*
 * Renders one advantage row: an icon on the left, 14dp of space, then a column holding a bold
 * title over a lighter body. All three come from resource ids in the Advantage props.
 */
package net.lorrotra.lorrotra.gmail.import_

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.elements.HorizontalSpacer
import net.lorrotra.lorrotra.composecommons.theme._15spW400
import net.lorrotra.lorrotra.composecommons.theme._16spW700
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrPrimary
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrSecondary

@Composable
fun AdvantageOfGmailImport(props: Advantage, modifier: Modifier = Modifier) {
    // IntrinsicSize.Max fixes the row height to the tallest child's max intrinsic height, measured
    // before the children are laid out.
    Row(
        modifier
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services
        // announce only the title and body texts.
        Image(
            painter = painterResource(props.icon),
            contentDescription = null,
        )
        HorizontalSpacer(14.dp)
        Column(verticalArrangement = Arrangement.SpaceEvenly) {
            Text(
                text = stringResource(props.title),
                style = MaterialTheme.typography._16spW700,
                color = MaterialTheme.colors.deepDarkBlueOrPrimary,
            )
            Text(
                text = stringResource(props.body),
                style = MaterialTheme.typography._15spW400,
                color = MaterialTheme.colors.deepDarkBlueOrSecondary,
            )
        }
    }
}
