/*
 * Merges the callback interfaces of the parcel details screen's elements into one view contract
 * and adds refreshScreen. Those elements are the toolbar, courier set, origin and destination,
 * other track numbers, product, track number, description input, tracking map, flow item and
 * buttons panel.
 */
package net.lorrotra.lorrotra.parcel.details.screen;

import net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier.CourierSetCallbacks;
import net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel.ButtonsPanelListener;
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.TrackingMapListener;
import net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number.TrackNumberHandler;
import net.lorrotra.lorrotra.parcel.details.screen.elements.description.input.DescriptionInputHandler;
import net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item.FlowItemListener;
import net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination.OriginAndDestinationHandler;
import net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers.OtherTrackNumbersHandler;
import net.lorrotra.lorrotra.parcel.details.screen.elements.product.ProductHandler;
import net.lorrotra.lorrotra.parcel.details.screen.elements.toolbar.ToolbarActions;

public interface ParcelDetailsView extends ToolbarActions, CourierSetCallbacks, OriginAndDestinationHandler, OtherTrackNumbersHandler, ProductHandler, TrackNumberHandler, DescriptionInputHandler, TrackingMapListener, FlowItemListener, ButtonsPanelListener {
    /**
     * A single implementation receives every element's callbacks. Methods with the same signature
     * in several parent interfaces merge into one, and clashing return types would not compile.
     */
    public void refreshScreen();
}
