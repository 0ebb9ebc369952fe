/*
 * Renders the empty-state column for the parcel list: an optional theme-aware illustration, a
 * centred message and either a tinted downward arrow or a blank gap of the same height. Each
 * drawable is first loaded through the Android context inside runCatching, and only when that load
 * succeeds is it drawn with painterResource; otherwise the throwable goes to onError and the image
 * is left out. The drawable id and the message text come from extension members on the Visible
 * props, so this composable only arranges what the props select.
 */
package net.lorrotra.lorrotra.parcel.list.elements.no.parcels.placeholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.darkBlueOrSecondary
import net.lorrotra.lorrotra.composecommons.theme.downwardPointingArrow
import net.lorrotra.lorrotra.composecommons.theme._16spW400
import net.lorrotra.lorrotra.parcel.list.ParcelListScreenProps
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings
import net.lorrotra.lorrotra.parcel.list.ParcelListStringsMock
import net.lorrotra.lorrotra.parcel.list.R
import net.lorrotra.lorrotra.parcel.list.elements.no.parcels.placeholder.NoParcelsPlaceholderProps.Visible.Type.NoParcelsAtAll

@Composable
internal fun NoParcelsPlaceholder(
    props: NoParcelsPlaceholderProps.Visible,
    strings: ParcelListStrings,
    onError: (Throwable) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The arrow and the spacer in the else branch share this height, so the column keeps the same
    // total height and the centred message stays in place whether or not the arrow is shown.
    val arrowHeight = 90.dp
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (props.imageVisible) {
            val imageId = props.imageId
            // checkNotNull turns a null result from getDrawable into an exception, so a resource
            // that cannot be loaded reaches onFailure instead of being drawn. This check runs
            // again on every recomposition.
            runCatching { checkNotNull(context.getDrawable(imageId)) }.onSuccess {
                Image(
                    painter = painterResource(imageId), contentDescription = null
                )
            }.onFailure(onError)
            // Padding on all sides of an empty Spacer gives a 48dp gap here, not 24dp.
            Spacer(Modifier.padding(24.dp))
        }
        Text(
            text = props.message(strings),
            color = MaterialTheme.colors.darkBlueOrSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography._16spW400,
        )
        Spacer(Modifier.padding(24.dp))
        // This is true only for the NoParcelsAtAll type in Parcels mode; an empty search or the
        // archive gets the placeholder gap instead.
        if (props.downPointerVisible) {
            runCatching { checkNotNull(context.getDrawable(R.drawable.downward_pointing_arrow)) }.onSuccess {
                Image(
                    painter = painterResource(R.drawable.downward_pointing_arrow),
                    contentDescription = null,
                    modifier = Modifier.height(arrowHeight),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.downwardPointingArrow),
                )
            }.onFailure(onError)
        } else {
            Spacer(modifier = Modifier.height(arrowHeight))
        }
    }
}

@DarkLightPreview
@Composable
private fun NoParcelsPlaceholderPreview() {
    LorrotraTheme {
        // This preview shows the Parcels and NoParcelsAtAll case, so the illustration, the
        // add-first-parcel message and the arrow all appear. onError is a no-op here.
        NoParcelsPlaceholder(
            props = NoParcelsPlaceholderProps.Visible(
                type = NoParcelsAtAll,
                parcelsListMode = ParcelListScreenProps.Mode.Parcels,
                imageVisible = true
            ),
            strings = ParcelListStringsMock,
            onError = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}
