/*
 * Builds a static sample of delivery info props for Compose previews, starting from a Pending base
 * with a fixed date text, a day count of 2 and a date range.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

/**
 * Preview parameter provider for the delivery info element
 */
public abstract class DeliveryInfoPreviews implements PreviewParameterProvider< DeliveryInfoProps > {

    public static final DeliveryInfoProps sample;

    static {
        DeliveryStatus pending = DeliveryStatus.Pending;
        DeliveryInfoProps base = new DeliveryInfoProps(pending, false, "2019 February 14", 2, "28 Aug - 02 Feb");
        base.copyWithStatus(pending, true);
        DeliveryStatus delivered = DeliveryStatus.Delivered;
        base.copyWithStatus(delivered, false);
        // The published sample is a copy of the base switched to Delivered with the flag set to
        // true.
        sample = base.copyWithStatus(delivered, true);
    }
}
