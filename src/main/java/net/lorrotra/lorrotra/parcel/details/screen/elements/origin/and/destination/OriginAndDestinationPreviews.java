/*
 * Supplies a fixed origin and destination item for Compose previews.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination;

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider;

public abstract class OriginAndDestinationPreviews extends CollectionPreviewParameterProvider< OriginAndDestinationItem > {

    /**
     * Sample with a fixed track number, the labels Origin and Destination, and the Inland route
     * type.
     */
    public static final OriginAndDestinationItem sample = new OriginAndDestinationItem("123QWEAS", "Origin", "Destination", RouteType.Inland);

    protected OriginAndDestinationPreviews() {
        // The constructor passes null as the collection to the provider superclass.
        super(null);
    }
}
