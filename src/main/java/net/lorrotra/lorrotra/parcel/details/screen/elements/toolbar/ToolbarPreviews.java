/*
 * Supplies a static toolbar props sample for Compose previews.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.toolbar;

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider;

public abstract class ToolbarPreviews extends CollectionPreviewParameterProvider {

    /**
     * Sample with a fixed track number as its first argument.
     */
    final public static ParcelDetailsToolbarProps sample = new ParcelDetailsToolbarProps("123QWEAS", "");

    protected ToolbarPreviews() {
        // The constructor passes null as the collection to the raw provider superclass.
        super(null);
    }
}
