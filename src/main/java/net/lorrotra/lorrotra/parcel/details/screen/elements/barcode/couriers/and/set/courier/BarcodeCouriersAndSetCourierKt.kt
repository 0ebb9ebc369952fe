/*
 * Draws one row on a parcel details screen: a barcode button at the start, the parcel's courier
 * logos in the middle and a change-courier button at the end. Both buttons go through
 * CircleButtonOrSpacer, which shows a clickable circular image when enabled and an empty spacer of
 * the same size when not. Couriers picks its layout from the list size. Every tap is passed to the
 * callbacks object instead of being handled here. The row's own padding is reduced by edgePadding,
 * because each button already adds that padding around itself.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import net.lorrotra.lorrotra.composecommons.theme._4dp
import net.lorrotra.lorrotra.composecommons.theme.bulletOfCouriersOnParcelDetails
import net.lorrotra.lorrotra.composecommons.theme.circleButtonBackground
import net.lorrotra.lorrotra.composecommons.theme.lightGrayOrQuaternary
import net.lorrotra.lorrotra.parcel.details.R

private val iconSize = 24.dp

/**
 * Padding that every circle button puts on all four sides of itself, which the row padding
 * subtracts so the visible icon lands on the intended margin.
 */
private val edgePadding = 16.dp

@Composable
fun BarcodeCouriersAndSetCourier(
    props: BarcodeCouriersAndSetCourierProps,
    strings: BarcodeScreenStrings,
    callbacks: CourierSetCallbacks,
    modifier: Modifier = Modifier
) {
    // The button's own edgePadding is taken off so its icon sits at the dimension's margin from
    // the edge. Vertically 16dp minus 16dp is 0, so the row's height comes only from the button
    // padding.
    val horizontalPadding = dimensionResource(R.dimen.margin_16_32_64) - edgePadding
    val verticalPadding = 16.dp - edgePadding
    Row(
        modifier = modifier
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The button is enabled only when barcodeType is non-null, so the empty-string fallback
        // only satisfies the non-null parameter type.
        CircleButtonOrSpacer(
            painter = painterResource(R.drawable.ic_barcode),
            contentDescription = strings.scanningBarcode,
            enabled = props.barcodeType != null,
            onClick = { callbacks.openBarcodePopup(props.trackNumber, props.barcodeType ?: "") }
        )

        // These two equal weights share the leftover width, which centres the couriers between the
        // buttons. Because a disabled button still leaves a same-sized spacer, the centre does not
        // move.
        Spacer(Modifier.weight(1f))

        Couriers(
            couriers = props.couriers,
            modifier = Modifier.align(Alignment.Bottom),
            onSelect = { callbacks.openBrowser(it.url) }
        )

        Spacer(Modifier.weight(1f))

        CircleButtonOrSpacer(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = strings.changeCarrier,
            enabled = props.courierChangeAvailable,
            onClick = { callbacks.openCourierPicker(props.parcelId, props.couriers.firstOrNull()?.id) }
        )
    }
}

@Composable
private fun CircleButtonOrSpacer(
    painter: Painter,
    contentDescription: String,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // A 32dp image plus 16dp padding on every side gives each button or spacer a 64dp square slot.
    CircleButtonOrSpacerInternal(
        enabled = enabled,
        painter = painter,
        contentDescription = contentDescription,
        onClick = onClick,
        modifier = Modifier
            .padding(edgePadding)
            .size(32.dp)
    )
}

// A hidden button still takes up its space so the row layout stays the same.
@Composable
private fun CircleButtonOrSpacerInternal(
    enabled: Boolean,
    painter: Painter,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    if (enabled) {
        CircleButton(
            painter = painter,
            contentDescription = contentDescription,
            onClick = onClick,
            modifier = modifier
        )
    } else {
        Spacer(modifier)
    }
}

@Composable
private fun CircleButton(
    painter: Painter,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The clip comes before clickable and background, so the touch ripple and the fill are both
    // drawn inside the circle.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .background(MaterialTheme.colors.circleButtonBackground)
    )
}


@Composable
private fun Couriers(
    couriers: List<Courier>,
    onSelect: (Courier) -> Unit,
    modifier: Modifier = Modifier
) {
    // Zero couriers show a fixed, non-clickable unknown-courier icon. One courier gets the
    // caller's modifier directly. More couriers go in a row with a 4dp dot only between
    // neighbours, so three couriers give logo, dot, logo, dot, logo.
    when (couriers.size) {
        0 -> Image(
            painter = painterResource(id = R.drawable.ic_unknown_courier),
            contentDescription = null,
            modifier = modifier.size(iconSize)
        )
        1 -> Courier(couriers.first(), onSelect, modifier)
        else -> Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            couriers.forEachIndexed { index, courier ->
                Courier(courier, onSelect)
                if (index < couriers.size - 1) {
                    Image(
                        painter = ColorPainter(MaterialTheme.colors.bulletOfCouriersOnParcelDetails),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(4.dp),
                    )
                }
            }
        }
    }
}

@Composable
private fun Courier(
    courier: Courier,
    onSelect: (Courier) -> Unit,
    modifier: Modifier = Modifier
) {
    // The 7dp padding is outside the clip and the click area, so only the 24dp logo responds to
    // taps, though each logo takes 38dp. The placeholder colour fills that spot while the url
    // loads.
    AsyncImage(
        model = courier.logoUrl,
        contentDescription = null,
        modifier = modifier
            .padding(7.dp)
            .clip(MaterialTheme.shapes._4dp)
            .size(iconSize)
            .clickable { onSelect(courier) },
        placeholder = ColorPainter(MaterialTheme.colors.lightGrayOrQuaternary)
    )
}
