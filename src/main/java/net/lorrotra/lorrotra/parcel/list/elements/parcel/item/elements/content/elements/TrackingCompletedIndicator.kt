/*
 * Draws the marker shown once a parcel's tracking is finished. The status picks a colour and an
 * icon, and then the expanded flag picks the form: a raised pill holding the icon and a label, or
 * only the icon. The status is matched twice, once for colour and icon and once inside the pill
 * for label and text colour, so a new status needs a branch in both matches. The caller's modifier
 * goes on the outer surface or on the lone icon, never on the inner row.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.content.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme._13spW400
import net.lorrotra.lorrotra.composecommons.theme.lorrotraGreen
import net.lorrotra.lorrotra.composecommons.theme.deliveryErrorIndicator
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings
import net.lorrotra.lorrotra.parcel.list.ParcelListStringsMock
import net.lorrotra.lorrotra.parcel.list.R
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemProps
import kotlin.Pair

@Composable
internal fun TrackingCompletedIndicator(
    value: ParcelItemProps.Status.TrackingCompleted,
    expanded: Boolean,
    strings: ParcelListStrings,
    modifier: Modifier = Modifier
) {
    // The colour fills the pill and also backs the label text. The icon is used in both forms, so
    // both are resolved before the expanded branch.
    val (color, iconId) = when (value) {
        ParcelItemProps.Status.Delivered ->
            MaterialTheme.colors.lorrotraGreen to R.drawable.ic_checked_green_circle
        ParcelItemProps.Status.DeliveryError ->
            MaterialTheme.colors.deliveryErrorIndicator to R.drawable.ic_delivery_error
    }

    if (expanded) {
        // A fixed height of 26 dp with a circle shape gives the pill its rounded ends. Only the
        // expanded form gets the 2 dp elevation shadow.
        Surface(
            modifier = modifier.height(26.dp),
            shape = CircleShape,
            color = color,
            elevation = 2.dp
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.padding(start = 4.dp, end = 10.dp)
            ) {
                Image(
                    painter = painterResource(id = iconId),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(4.dp))
                val (text, textColor) = when (value) {
                    // A delivered parcel gets white text on the green pill. A delivery error gets
                    // the legacy red text on the error indicator colour.
                    ParcelItemProps.Status.Delivered -> strings.delivered to Color.White
                    ParcelItemProps.Status.DeliveryError -> strings.deliveryError to LegacyColors.lorrotraRed
                }
                Text(
                    text = text,
                    color = textColor,
                    style = MaterialTheme.typography._13spW400,
                    modifier = Modifier.background(
                        color = color,
                        shape = CircleShape
                    )
                )
            }
        }
    } else {
        // In the collapsed form only the icon is drawn, with no pill or label, and it takes the
        // caller's modifier directly.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = modifier
        )
    }
}

@DarkLightPreview
@Composable
private fun TrackingCompletedIndicatorPreview(
    @PreviewParameter(TrackingCompletedIndicatorPreviewParameterProvider::class)
    values: Pair<ParcelItemProps.Status.TrackingCompleted, Boolean>
) {
    // The preview reads the pair's first item as the status and its second item as the expanded
    // flag.
    TrackingCompletedIndicator(
        value = values.first,
        expanded = values.second,
        strings = ParcelListStringsMock
    )
}
