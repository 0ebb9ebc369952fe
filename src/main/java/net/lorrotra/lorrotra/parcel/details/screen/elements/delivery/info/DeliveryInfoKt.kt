/*
 * Shows a parcel's delivery summary as a column of titled rows: status, start of tracking, days in
 * transit and, when present, the estimated delivery interval. The status row is an annotated
 * string coloured from the props' delivered and archived flags. The other rows pass their text and
 * the archived flag to ColoredTextBuilder.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.elements.titled.value.TitledValue
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme.darkBlueOrTertiary
import net.lorrotra.lorrotra.composecommons.theme.darkGrayOrTertiary

@Composable
fun DeliveryInfo(
    deliveryInfo: DeliveryInfoProps,
    strings: DeliveryInfoStrings,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Delivered wins over archived: a delivered parcel stays green even when archived, an
        // archived undelivered one is dark gray, and any other parcel is dark blue.
        val statusColor =
            if (deliveryInfo.delivered) {
                LegacyColors.lorrotraGreen
            } else if (deliveryInfo.archived) {
                MaterialTheme.colors.darkGrayOrTertiary
            } else {
                MaterialTheme.colors.darkBlueOrTertiary
            }

        TitledValue(
            title = strings.status,
            value = buildAnnotatedString {
                withStyle(SpanStyle(color = statusColor)) {
                    // The archived label sits in a nested span, so its own colour (green if
                    // delivered, else dark blue) overrides statusColor, and the status follows in
                    // parentheses. For example, archived, not delivered and InTransit gives the
                    // label in dark blue, then " (inTransit)" in dark gray.
                    if (deliveryInfo.archived) {
                        withStyle(
                            SpanStyle(
                                color = if (deliveryInfo.delivered) {
                                    LegacyColors.lorrotraGreen
                                } else {
                                    MaterialTheme.colors.darkBlueOrTertiary
                                }
                            )
                        ) {
                            append(strings.archived)
                        }
                        append(" (")
                    }
                    // The when has no else branch, so it must cover every DeliveryStatus; a new
                    // status needs a string mapped here.
                    append(
                        when (deliveryInfo.status) {
                            DeliveryStatus.InfoReceived -> strings.infoReceived
                            DeliveryStatus.Pending -> strings.pending
                            DeliveryStatus.InTransit -> strings.inTransit
                            DeliveryStatus.AvailableForPickup -> strings.availableForPickup
                            DeliveryStatus.OutForDelivery -> strings.outForDelivery
                            DeliveryStatus.Delivered -> strings.delivered
                            DeliveryStatus.Exception -> strings.exception
                        }
                    )
                    // Reads the same flag as above, so the brackets always pair.
                    if (deliveryInfo.archived) {
                        append(")")
                    }
                }
            },
        )
        TitledValue(
            title = strings.added,
            value = ColoredTextBuilder.buildStatusText(
                deliveryInfo.formattedStartedTrackingAt,
                MaterialTheme.colors,
                deliveryInfo.archived
            ),
        )
        TitledValue(
            title = strings.inTransitDuration,
            value = ColoredTextBuilder.buildStatusText(
                strings.formatDays(deliveryInfo.inTransitDays),
                MaterialTheme.colors,
                deliveryInfo.archived
            )
        )
        // The row appears only when the interval is non-null and the built text is not blank.
        // createProps yields an empty string, not null, when both estimates are missing, so the
        // blank check is what hides the row then.
        deliveryInfo.formattedDeliveryInterval
            ?.let { ColoredTextBuilder.buildStatusText(it, MaterialTheme.colors, deliveryInfo.archived) }
            ?.takeIf { it.isNotBlank() }
            ?.let { interval ->
                TitledValue(
                    title = strings.estimatedDelivery,
                    value = interval
                )
            }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
